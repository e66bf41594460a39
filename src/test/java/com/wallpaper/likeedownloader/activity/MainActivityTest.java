/*
 * Starts MainActivity with Robolectric and checks what setup leaves behind. It publishes itself in
 * SharedState, has a task manager and an interstitial ad, and places a banner with one child three
 * levels under the content view. It also creates a VideoSaver folder in the app's Pictures
 * directory and last requests media-location permission.
 */
package com.wallpaper.likeedownloader.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.view.ViewGroup;

import com.google.android.gms.ads.BaseAdView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdManager;
import app.ads.SharedState;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startSetsAdsFolderAndPermissionGoing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertSame(activity, SharedState.activity);
        assertNotNull(activity.taskManager);
        assertNotNull(AdManager.interstitialAd);
        ViewGroup screen = activity.findViewById(android.R.id.content);
        // The path content, first child, first child, first child depends on the layout's nesting.
        // A layout change there makes this cast or lookup fail.
        BaseAdView banner = (BaseAdView) ((ViewGroup) ((ViewGroup) screen.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals(1, banner.getChildCount());
        assertTrue(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "VideoSaver").isDirectory());
        // Only the first permission of the last request is checked.
        assertEquals(Manifest.permission.ACCESS_MEDIA_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
