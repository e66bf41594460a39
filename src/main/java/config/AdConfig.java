package config;

/**
 * The app's ad settings: unit ids (the ad SDK's public test units), switches and the interstitial
 * interval.
 */
public class AdConfig {
    public static String getBannerAdUnitId() {
        return "ca-app-pub-3940256099942544/6300978111";
    }

    public static boolean isBannerEnabled() {
        return true;
    }

    /**
     * With 3, AdsTest expects the fourth showInterstitial call to show the ad and reset adCounter
     * to 0.
     */
    public static int getInterstitialInterval() {
        return 3;
    }

    public static boolean isInterstitialEnabled() {
        return true;
    }

    public static String getInterstitialAdUnitId() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    public static String getNativeAdUnitId() {
        return "ca-app-pub-3940256099942544/2247696110";
    }
}
