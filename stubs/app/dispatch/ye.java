// Stand-in for the ad SDK's request converter (its shared instance is all the callers pass).
package app.dispatch;

public class ye {
    public static final ye a = new ye();
}
