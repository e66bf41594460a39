/*
 * Robolectric tests for AdManager and AdUtils covering banner replacement, interstitial loading
 * and show cadence, native ad logging, folder paths, network checks, the storage permission flow,
 * dialog listeners and item spacing. setUp resets AdManager's static state, and offline() removes
 * every network so that loads fail with "No network connection.". next() drains the main looper
 * before reading started intents, so posted starts are seen.
 */
package app.ads;

import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.*;
import android.content.*;
import android.graphics.Rect;
import android.net.*;
import android.os.Environment;
import android.provider.Settings;
import android.view.*;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import config.AdConfig;
import java.io.File;
import like.likee.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The suffix that the tests expect after an ad unit id in the request log line.
     */
    static final String DEVICE = " for test devices [B3EEABB8EE11C2BE770B684D95219ECB]";
    Activity a;
    ConnectivityManager cm;

    @Before
    public void setUp() {
        a = activity();
        cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // These statics survive between tests in the same JVM, so they are reset before each one.
        AdManager.interstitialAd = null;
        AdManager.bannerEnabled = true;
    }

    static Activity activity() {
        // setup() drives the activity through create, start and resume, so it is showing when
        // tests use it.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    void offline() {
        // Clearing the active network and both types means every connectivity lookup finds nothing
        // connected.
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setNetworkInfo(TYPE_WIFI, null);
        shadowOf(cm).setNetworkInfo(TYPE_MOBILE, null);
    }

    static boolean logged(String text) {
        // This matches any log line from any tag whose message contains the text.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    Intent next() {
        // getNextStartedActivity consumes the intent, so a second call with nothing new started
        // returns null.
        ShadowLooper.idleMainLooper();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void bannerReplacesLastWhenEnabledAndLogsFailure() {
        AdManagerAdView layout = new AdManagerAdView(a);
        r5.e_2 size = new r5.e_2(320, 50);
        AdManager.loadBanner(a, layout, size);
        View first = layout.getChildAt(0);
        AdManager.loadBanner(a, layout, size);
        // The second load replaces the first banner view instead of adding one, so exactly one
        // child remains.
        assertEquals(1, layout.getChildCount());
        assertNotSame(first, layout.getChildAt(0));
        assertTrue(logged(AdConfig.getBannerAdUnitId() + DEVICE));
        offline();
        AdManager.loadBanner(a, layout, size);
        // An offline load reports the error text through the failure callback's log.
        assertTrue(logged("onAdFailedToLoad:--No network connection."));
        View last = layout.getChildAt(0);
        AdManager.bannerEnabled = false;
        AdManager.loadBanner(a, layout, size);
        // With banners disabled the layout is not touched, so the same view stays.
        assertSame(last, layout.getChildAt(0));
    }

    @Test
    public void interstitialLoadSetsOrClearsAd() {
        AdManager m = new AdManager();
        try {
            // A null context fails with this message before anything containing "Loading" is
            // logged.
            m.loadInterstitial(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("Context cannot be null.", e.getMessage());
        }
        assertFalse(logged("Loading"));
        m.loadInterstitial(a);
        assertNotNull(AdManager.interstitialAd);
        offline();
        m.loadInterstitial(a);
        // A failed load clears the previously loaded ad.
        assertNull(AdManager.interstitialAd);
    }

    @Test
    public void interstitialShowsEveryThirdCallOpensIntentOnce() {
        AdManager m = new AdManager();
        Intent in = new Intent("open");
        // Call 1 starts the intent at once and leaves an ad loaded.
        m.showInterstitial(a, in);
        assertSame(in, next());
        assertNotNull(AdManager.interstitialAd);
        // Call 2, with a null intent, starts nothing.
        m.showInterstitial(a, null);
        assertNull(next());
        m.showInterstitial(a, in);
        assertSame(in, next());
        // Call 4 shows the ad and resets adCounter to 0, and the intent is held back until the
        // dialog closes.
        m.showInterstitial(a, in);
        assertEquals(0, m.adCounter);
        assertNull(next());
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the ad dialog starts the held intent exactly once, and the ad stays loaded.
        assertSame(in, next());
        assertNull(next());
        assertNotNull(AdManager.interstitialAd);
        // Even with the counter set to trigger, a finished activity gets its intent directly with
        // no ad.
        m.adCounter = 2;
        a.finish();
        m.showInterstitial(a, in);
        assertSame(in, next());
    }

    @Test
    public void nativeAdSendsOneRequestAndLogsFailure() {
        offline();
        AdUtils.loadNativeAd(a, new FrameLayout(a), new NativeAdView(a));
        // One log line under "Ads" means exactly one request was sent.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(logged(AdConfig.getNativeAdUnitId() + DEVICE));
        // The load error is logged under its own tag, with the network message as text.
        assertEquals("No network connection.", ShadowLog.getLogsForTag("loadAdError....").get(0).msg);
    }

    @Test
    public void foldersUseFolderName() {
        String name = a.getString(R.string.foder_name);
        AdUtils.createAppFolder(a);
        // The folder is created under the app's own pictures directory, while the movies path
        // points into the public movies directory.
        assertTrue(new File(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).isDirectory());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), name).getPath(),
                AdUtils.getMoviesFolderPath(a));
    }

    @Test
    public void networkAvailableWhenAnyNetworkConnected() {
        offline();
        assertFalse(AdUtils.isNetworkAvailable(a));
        NetworkInfo on = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        // Each type is switched on alone and then cleared, so one connected type is enough on its
        // own.
        for (int type : new int[] {TYPE_WIFI, TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, on);
            assertTrue(AdUtils.isNetworkAvailable(a));
            shadowOf(cm).setNetworkInfo(type, null);
        }
        // The active network alone also counts as available.
        shadowOf(cm).setActiveNetworkInfo(on);
        assertTrue(AdUtils.isNetworkAvailable(a));
    }

    @Test
    public void storagePermissionAsksOrOffersSettings() {
        String p = Manifest.permission.ACCESS_MEDIA_LOCATION;
        AdUtils.requestStoragePermission(a);
        // With no rationale set, the first call requests the permission directly.
        assertArrayEquals(new String[] {p}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
        next();
        Activity b = activity();
        // Both activities share the package manager, so setting the rationale here affects b,
        // which still gets a direct request.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        AdUtils.requestStoragePermission(b);
        assertNotNull(shadowOf(b).getLastRequestedPermission());
        next();
        // With the rationale turned off after a request, the call shows a dialog instead.
        shadowOf(a.getPackageManager()).setShouldShowRequestPermissionRationale(p, false);
        AdUtils.requestStoragePermission(a);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permissions required!", shadowOf(d).getTitle());
        // Cancel closes the dialog without opening anything.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNull(next());
        assertFalse(d.isShowing());
        AdUtils.requestStoragePermission(a);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent s = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, s.getAction());
        assertEquals(Uri.parse("package:" + a.getPackageName()), s.getData());
        // Once the permission is granted, no dialog is shown.
        shadowOf(a.getApplication()).grantPermissions(p);
        AdUtils.requestStoragePermission(a);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dialogListenersDismissOrLeaveDialog() {
        Dialog d = new Dialog(a);
        d.show();
        // The no-op listener leaves the dialog showing, while both dismiss listeners close it.
        // DismissDialogListener uses its own dialog, so it does not need the clicked view.
        new NoOpClickListener().onClick(d, 0);
        assertTrue(d.isShowing());
        new DismissClickListener().onClick(d, 0);
        assertFalse(d.isShowing());
        d.show();
        new DismissDialogListener(d).onClick(null);
        assertFalse(d.isShowing());
    }

    @Test
    public void spacingInsetsEachItemOnAllSides() {
        RecyclerView list = new RecyclerView(a);
        // Each item gets 5 on every side. x at height 20 sits from 5 to 25, and y starts at 30+5 =
        // 35 and ends at 55, with the horizontal span 5 to 95 inside the width of 100.
        list.addItemDecoration(new SpacingItemDecoration(5));
        View x = new View(a), y = new View(a);
        list.addView(x, new ViewGroup.LayoutParams(-1, 20));
        list.addView(y, new ViewGroup.LayoutParams(-1, 20));
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        list.measure(spec, spec);
        list.layout(0, 0, 100, 100);
        assertEquals(new Rect(5, 5, 95, 25), box(x));
        assertEquals(new Rect(5, 35, 95, 55), box(y));
    }

    /**
     * Gives the view's laid-out bounds relative to its parent.
     */
    static Rect box(View v) {
        return new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }
}
