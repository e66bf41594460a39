// Stand-in for the ad SDK's wrapper around a native-ad-loaded listener.
package app.dispatch;

public class ym {
    public final d6.b_2.c_2 a;

    public ym(d6.b_2.c_2 a) {
        this.a = a;
    }
}
