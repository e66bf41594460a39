// Stand-in for the ad SDK's holder of its shared client.
package app.dispatch;

public class jf {
    public static final jf f = new jf();
    public final kb0 b = new kb0();
}
