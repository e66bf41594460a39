/*
 * Shows banner ads and spaces out interstitial ads, using on/off flags and an interval that the
 * constructor reads from AdConfig. loadBanner replaces the contents of a container with a fresh
 * AdManagerAdView. loadInterstitial stores a loaded full-screen ad in the static interstitialAd
 * field, and showInterstitial uses it. Each call that finds a loaded ad increments adCounter, and
 * only when the counter equals adThreshold is the ad shown and the counter reset. When the ad is
 * dismissed or fails to show, the field is cleared, a new load starts and the pending intent is
 * launched, so navigation waits for the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.common.internal.Preconditions;

import config.AdConfig;

import app.dispatch.cl;
import app.dispatch.rf;
import app.dispatch.sf;

public class AdManager {

    public static AdManager instance;
    /**
     * Defaults to true, so loadBanner works before any AdManager exists; the constructor later
     * overwrites it from AdConfig.
     */
    public static boolean bannerEnabled = true;
    public static boolean interstitialEnabled;
    /**
     * Null means nothing is loaded, which showInterstitial treats as a cue to reload instead of
     * showing.
     */
    public static s5.a_2 interstitialAd;

    /**
     * Does nothing when bannerEnabled is false. Otherwise it first removes every child of
     * adLayout, so repeated calls never stack ad views. Load failures are only logged.
     */
    public static void loadBanner(Context context, AdManagerAdView adLayout, r5.e_2 adSize) {
        if (bannerEnabled) {
            adLayout.removeAllViews();

            BaseAdView adView = new AdManagerAdView(context);
            adView.setAdListener(new r5.a_2() {
                @Override
                public void f(com.google.android.gms.ads.e_2 loadAdError) {
                    Log.e("loadGoogleBannerAd", "onAdFailedToLoad:--" + loadAdError.b);
                }
            });
            rf builder = new rf();
            // The same fixed string is added before every sf is built, here and in
            // loadInterstitial and AdUtils.loadNativeAd.
            builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

            sf adRequest = new sf(builder);

            adView.setAdSize(adSize);
            adView.setAdUnitId(AdConfig.getBannerAdUnitId());
            adView.a.d(adRequest);

            adLayout.addView(adView);
        }
    }
    /**
     * Counts calls to showInterstitial that found a loaded ad; it goes back to 0 when it reaches
     * adThreshold.
     */
    public int adCounter = 0;

    /**
     * The constructor replaces this value. With 3, the first two calls that find a loaded ad only
     * start the intent, and the third shows the ad. Since the counter starts at 1, a value below 1
     * is never matched.
     */
    public int adThreshold = 3;

    /**
     * The first call creates the instance, which also refreshes the static flags; later calls
     * return the same object.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Writes static fields, so creating any AdManager, not only the singleton, re-reads AdConfig
     * for every user of the class.
     */
    public AdManager() {
        bannerEnabled = AdConfig.isBannerEnabled();
        adThreshold  = AdConfig.getInterstitialInterval();
        interstitialEnabled =AdConfig.isInterstitialEnabled();
    }

     /**
      * Returns before the load finishes: the callback later stores the ad on success or sets the
      * field to null on failure, so callers cannot expect interstitialAd to be filled on return.
      */
     public  void loadInterstitial(final Context context) {

         Log.e("a","isInterOpenAdShow............."+interstitialEnabled);
         if (interstitialEnabled) {
             rf builder = new rf();
             builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");

             sf adRequest = new sf(builder);

             String adUnit = AdConfig.getInterstitialAdUnitId();

             s5.b_2 loadCallback = new s5.b_2() {
                 @Override
                 public void a(com.google.android.gms.ads.e_2 loadAdError) {
                     Log.i("a", loadAdError.b);
                     Log.e("a" +" : showGoogleInterAd", "onAdShowedFullScreenContent:-- " + loadAdError.b);
                     interstitialAd= null;
                 }


                 @Override
                 public void b(Object o) {
                     Log.e("a"+" : loadGbInterAd", "onAdLoaded");
                     interstitialAd = (s5.a_2) o;
                 }
             };

             // These throw NullPointerException with the given messages before any request starts,
             // for example when AdConfig supplies no unit id.
             Preconditions.checkNotNull(context, "Context cannot be null.");
             Preconditions.checkNotNull(adUnit, "AdUnitId cannot be null.");
             Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
             new cl<>(context, adUnit).d(adRequest, loadCallback);

         }

     }


    /**
     * Starts intent (when non-null) either at once or after the interstitial closes. With no ad
     * loaded, the intent starts immediately and a load begins, and the call is not counted.
     */
    public void showInterstitial(Context context, Intent intent) {

         if (interstitialEnabled) {

             if (interstitialAd == null) {
                 Log.e("a" + " : showGoogleInterAd", "interstitialAd is NULL so loading again.");
                 if(intent != null) {
                     context.startActivity(intent);
                 }
                 loadInterstitial(context);
                 return;
             }
             adCounter++;

             Log.e("a" + " : showGoogleInterAd", "interstitialAd is not NULL & AdCounter : " + adCounter);

             // The callback is attached before the threshold check, so it is in place if the ad is
             // shown below. Both dismissal and show failure clear the ad, start a new load and
             // only then start the intent.
             interstitialAd.a(new r5.h_2() {
                 @Override
                 public void a() {
                     Log.e("a" + " : loadGbInterAd", "onAdDismissedFullScreenContent");
                     interstitialAd = null;
                     loadInterstitial(context);
                     if (intent != null) context.startActivity(intent);
                 }

                 @Override
                 public void b(com.google.android.gms.ads.a_2 adError) {
                     // Called when fullscreen content failed to show.
                     Log.e("a" + " : loadGbInterAd", "onAdFailedToShowFullScreenContent:--" + adError.b);
                     interstitialAd = null;
                     loadInterstitial(context);
                     if (intent != null) context.startActivity(intent);
                 }

                 @Override
                 public void c() {
                     Log.e("a" + " : loadGbInterAd", "onAdShowedFullScreenContent");
                 }
             });

             // The ad is shown only once every adThreshold calls; the callback then opens the intent
             if (adCounter == adThreshold) {
                 adCounter = 0;
                 // Context must be an Activity here. The intent is not started on this path
                 // because the dismiss or failure callback starts it.
                 interstitialAd.c((Activity)context);
                 return;
             } else {
                 // Below the threshold, control falls through to start the intent directly.
                 if (intent == null) return;
             }

         } else if (intent == null) {
             // With interstitials off, a null intent leaves nothing to do and a non-null one is
             // started below.
             return;
         }
        context.startActivity(intent);

     }
}
