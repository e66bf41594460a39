/*
 * Exercises TaskRunnable's measurement-side cases against a real k_2 built on the Robolectric
 * application. Startup runs through a StartupConfig, and the test then reads back stored consent,
 * its source number, preferences and "FA" log lines. Two fake d_2 services stand in for the remote
 * side. svc records what it is sent, and bad throws RemoteException from o3. attach wires a client
 * to svc through a RemoteServiceConnection, which makes queued calls reach the sent list.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import analytics.*;
import com.google.android.gms.measurement.internal.*;
import config.InitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableMeasurementTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh k_2 per test, so state such as the startup flag does not carry from one test to the
     * next.
     */
    k_2 k = new k_2(app, null);
    List<Object> sent = new ArrayList<>();
    d_2 svc = new d_2() {
        public void o3(AppMetadata m) { sent.add(m); }
        public void setDefaultParams(Bundle p, AppMetadata m) { sent.add(p); }
    };
    d_2 bad = new d_2() {
        public void o3(AppMetadata m) throws RemoteException { throw new RemoteException(); }
        public void setDefaultParams(Bundle p, AppMetadata m) {}
    };

    void start(Bundle extras) { new TaskRunnable(k, new StartupConfig(1, new InitParams(extras))).run(); }

    /**
     * 100 is only a default that no test expects; each assertion compares against a source the
     * startup code wrote.
     */
    int source() { return k.r().n().getInt("consent_source", 100); }

    boolean logged(String s) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(i -> i.msg.startsWith(s));
    }

    void attach(n_2 client) { new TaskRunnable(new RemoteServiceConnection(client), svc).run(); }

    @Test
    public void startWithoutUploadingOnlyLogs() {
        // k.E is bumped before startup, and the test then expects the "Not all components
        // initialized" log with k.x set.
        k.E++;
        k.r().f.b(5L);
        Bundle extras = new Bundle();
        extras.putString("ad_storage", "denied");
        // With ad_storage "denied" in the extras, consent becomes "d-" with source 30. The value 5
        // already stored in f is kept. Missing INTERNET permission is logged, and collecting stays
        // off.
        start(extras);
        assertTrue(k.x && logged("Not all components initialized"));
        assertEquals("d-", k.frontend.consent.toString());
        assertEquals(30, source());
        assertEquals(5L, (long) k.r().f.a());
        assertTrue(logged("App is missing INTERNET permission") && logged("Uploading is not possible"));
        assertTrue(!k.frontend.collecting && k.r().n.a());
        try {
            // A second start on the same k_2 throws IllegalStateException rather than starting
            // again.
            start(null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Can't initialize twice", e.getMessage());
        }
    }

    @Test
    public void settingsConsentUsesSourceMinus10() {
        // Consent taken from the manifest metadata default is stored with source -10 and sets the
        // second consent position to "d".
        k.g.meta.putBoolean("google_analytics_default_allow_analytics_storage", false);
        start(null);
        assertEquals("-d", k.r().o().toString());
        assertEquals(-10, source());
    }

    @Test
    public void defaultExtrasKeepStoredConsent() {
        // Stored consent "gg" at source 40 is left as it is when the extras carry an unrecognized
        // "unknown" value.
        k.frontend.setConsent(new ConsentSettings(true, true), 40, 0);
        Bundle extras = new Bundle();
        extras.putString("ad_storage", "unknown");
        start(extras);
        assertEquals("gg", k.frontend.consent.toString());
        assertEquals(40, source());
    }

    @Test
    public void startResetsOnAppIdChangeAndSendsDefaults() {
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        k.g.meta.putBoolean("google_analytics_component_check_disabled", true);
        k.g.meta.putString("google_app_id", "1:new");
        k.r().n().edit().putString("gmp_app_id", "1:old").putString("other", "x").apply();
        k.r().q(true);
        // Once the permissions are granted and the component check is off, an app id that differs
        // from the stored "1:old" clears other preferences and stores "1:new". It also sets f to
        // k.G and starts collecting. The stored measurement flag is read back as true afterwards.
        start(null);
        assertEquals(Boolean.TRUE, k.r().p());
        assertFalse(k.r().n().contains("other"));
        assertEquals("1:new", k.r().n().getString("gmp_app_id", null));
        assertEquals(k.G, (long) k.r().f.a());
        assertTrue(k.frontend.collecting && k.r().n.a());
        attach(k.w());
        // The first thing a newly attached client sends is the default-params bundle.
        assertTrue(sent.get(0) instanceof Bundle);
    }

    @Test
    public void packageConsentStoredAndAppliedWhenChanged() {
        UploadManager m = new UploadManager(k, new ConfigOverrides());
        AppMetadata md = new AppMetadata("pkg", "gd");
        new TaskRunnable(new ServiceBinder(m), md).run();
        // The first metadata for "pkg" is both stored as "gd" and applied, and it starts the
        // upload init time.
        assertSame(md, m.appliedConsent);
        assertEquals("gd", m.getConsent("pkg").toString());
        assertTrue(m.uploadState.initTime.a() > 0);
        m.appliedConsent = null;
        new TaskRunnable(new ServiceBinder(m), new AppMetadata("pkg", "gd")).run();
        // Sending the same "gd" consent again does not apply it a second time, so appliedConsent
        // stays null.
        assertNull(m.appliedConsent);
    }

    @Test
    public void defaultParams() {
        k.u = new n_2(k);
        List<Integer> errors = new ArrayList<>();
        k.frontend.errorCallback = errors::add;
        Bundle old = new Bundle();
        old.putString("gone", "x");
        old.putString("kept", "y");
        k.r().w.b(old);
        Bundle b = new Bundle();
        b.putString("gone", null);
        b.putInt("int", 1);
        b.putBundle("bundle", new Bundle());
        b.putString("1bad", "v");
        // Thirty long entries, p10 to p39, are added on top of a null-valued key, an int, a nested
        // bundle and a key starting with a digit.
        for (int i = 10; i < 40; i++) b.putLong("p" + i, i);
        new TaskRunnable(k.frontend, b).run();
        Bundle s = k.r().w.a();
        // The stored bundle ends at 25 entries: "kept" survives, "gone" is removed by its null
        // value, p33 fits and p34 does not. The error callback receives 27 and then 26.
        assertEquals(25, s.size());
        assertTrue(s.containsKey("kept") && s.containsKey("p33") && !s.containsKey("p34") && !s.containsKey("gone"));
        assertEquals(Arrays.asList(27, 26), errors);
        attach(k.u);
        assertEquals(25, ((Bundle) sent.get(0)).size());
        // A null bundle clears the stored default parameters.
        new TaskRunnable(k.frontend, (Bundle) null).run();
        assertTrue(k.r().w.a().isEmpty());
    }

    @Test
    public void appStringSettingWakesWaiterEvenOnThrow() throws Exception {
        AtomicReference<String> ref = new AtomicReference<>("old");
        k.w = new e_2(k, 1);
        Thread waiter = new Thread(() -> {
            synchronized (ref) {
                try { ref.wait(); } catch (InterruptedException e) { }
            }
        });
        waiter.start();
        while (waiter.getState() != Thread.State.WAITING) Thread.yield();
        try {
            // Without overrides, reading the setting throws NullPointerException. The waiter is
            // still woken and the reference keeps "old".
            new TaskRunnable(k.frontend, ref).run();
            fail();
        } catch (NullPointerException e) {
            waiter.join(5000);
            assertFalse(waiter.isAlive());
            assertEquals("old", ref.get());
        }
        k.g.overrides = new ConfigOverrides();
        // Overrides are keyed by package name, a slash and the flag key; with such an entry the
        // value "v" is written into the reference.
        k.g.overrides.values.put(app.getPackageName() + "/" + FeatureFlags.appStringSetting.key, "v");
        new TaskRunnable(k.frontend, ref).run();
        assertEquals("v", ref.get());
    }

    @Test
    public void measurementEnabledPersistedAndSent() {
        new TaskRunnable(k.frontend, Boolean.FALSE).run();
        assertEquals(Boolean.FALSE, k.r().p());
        n_2 client = new n_2(k);
        AppMetadata md = new AppMetadata("p", null);
        new TaskRunnable(client, md).run();
        // With no service attached, the client only logs one message. With svc it sends the
        // metadata. With bad, the RemoteException is logged under a slightly different message.
        assertTrue(logged("Failed to send measurementEnabled to service"));
        client.e = svc;
        new TaskRunnable(client, md).run();
        assertSame(md, sent.get(0));
        client.e = bad;
        new TaskRunnable(client, md).run();
        assertTrue(logged("Failed to send measurementEnabled to the service"));
    }

    @Test
    public void connectingAttachesServiceUnlessAttached() {
        RemoteServiceConnection c = new RemoteServiceConnection(new n_2(k));
        c.connectionInProgress = true;
        new TaskRunnable(c, svc).run();
        assertFalse(c.connectionInProgress);
        new TaskRunnable(c, bad).run();
        // While a connection is in progress, the service is attached and the flag cleared. A later
        // service does not replace the one already attached.
        assertSame(svc, c.serviceClient.e);
    }

    @Test
    public void uploadStartBuildsCountsAndStarts() {
        UploadManager m = new UploadManager(k, new ConfigOverrides());
        k.r().n().edit().putLong("upload_init_time", 7).apply();
        new TaskRunnable(m, new UploadConfig()).run();
        assertTrue(m.initialized && m.uploading);
        // All five expected components report as initialized. The stored upload_init_time of 7 is
        // kept rather than reset.
        assertEquals(5, m.expectedComponents);
        assertEquals(5, m.initializedComponents);
        assertEquals(7L, (long) m.uploadState.initTime.a());
        UploadManager none = new UploadManager(k, null);
        try {
            new TaskRunnable(none, new UploadConfig()).run();
            fail();
        } catch (NullPointerException e) {
            // With null overrides the start throws NullPointerException before any upload state is
            // created.
            assertNull(none.uploadState);
        }
    }
}
