// Stand-in for the ad SDK's native ad: a placeholder, no real ad.
package d6;

public class b_2 {
    /** Told when a native ad has loaded. */
    public interface c_2 {
        default void onNativeAdLoaded(b_2 ad) {
        }
    }
}
