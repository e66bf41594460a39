// Stand-in for the ad SDK's wrapper around an ad listener.
package app.dispatch;

public class re {
    public final r5.a_2 a;

    public re(r5.a_2 a) {
        this.a = a;
    }
}
