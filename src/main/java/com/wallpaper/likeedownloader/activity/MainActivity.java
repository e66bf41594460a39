/*
 * Builds the screen in code and then starts the interstitial, banner and native ad loads, the app
 * folder creation and the storage permission request, in that order.
 */
package com.wallpaper.likeedownloader.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.review.ReviewManager;

import app.ads.AdManager;
import app.ads.AdUtils;
import app.ads.SharedState;

/**
 * The start: sets the ads, the app folder and the storage permission going.
 */
public class MainActivity extends Activity {

    public ReviewManager taskManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SharedState is given this activity before any of the ad or utility calls below run.
        SharedState.activity = this;
        taskManager = new ReviewManager(this);

        // A vertical layout places the banner view above the native ad container.
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        AdManagerAdView bannerLayout = new AdManagerAdView(this);
        FrameLayout nativeContainer = new FrameLayout(this);
        screen.addView(bannerLayout);
        screen.addView(nativeContainer);
        setContentView(screen);

        AdManager.getInstance().loadInterstitial(this);
        // r5.e_2(320, 50) is passed as the banner size.
        AdManager.loadBanner(this, bannerLayout, new r5.e_2(320, 50));
        AdUtils.loadNativeAd(this, nativeContainer, new NativeAdView(this));
        // The folder is created before the permission request, which may show a dialog.
        AdUtils.createAppFolder(this);
        AdUtils.requestStoragePermission(this);
    }
}
