/*
 * Drives TaskRunnable through its ad-side cases, one test per case number named in the test names.
 * Each test builds the pair of objects that selects a case, calls run directly on the test thread,
 * and checks the side effect. Calls are recorded in the shared got list, and log output is read
 * back through ShadowLog under the "Ads" tag.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.RemoteException;
import android.webkit.WebView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.internal.ads.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import markers.Variant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableAdRuntimeTest {
    /**
     * Holds every value the callbacks receive, in arrival order. JUnit builds a new test instance
     * for each test method, so the list starts empty in every test.
     */
    final List<Object> got = new ArrayList<>();

    @Test
    public void kind2ClearsHolderAndCallsEveryItem() {
        x1_2 source = new x1_2();
        // The items are put under keys 3 and 7, and the assertion expects them to run in that
        // order.
        source.n.put(3, () -> got.add(3));
        source.n.put(7, () -> got.add(7));
        qc holder = new qc();
        holder.d = "x";
        new TaskRunnable(source, holder).run();
        // Running the task nulls the holder's d before or while it calls the items, so a stale "x"
        // must not survive.
        assertNull(holder.d);
        assertEquals(Arrays.asList(3, 7), got);
    }

    @Test
    public void kind3PassesOnlyCancellation() {
        qe<Object> future = new qe<>();
        CompletableFuture<Object> delegate = new CompletableFuture<>();
        // The first run happens while the source future is still pending, so nothing may be passed
        // on. Only after cancel(false) does a second run cancel the delegate.
        new TaskRunnable(future, delegate).run();
        assertFalse(delegate.isCancelled());
        future.cancel(false);
        new TaskRunnable(future, delegate).run();
        assertTrue(delegate.isCancelled());
    }

    @Test
    public void kinds4And11And16DeliverTheirValue() {
        a7_2 request = new a7_2();
        request.g = "result";
        // The value is carried in request.g and reaches the consumer unchanged. The next case
        // swaps the argument order, consumer first, and passes the payload object itself.
        new TaskRunnable(request, got::add).run();
        ResultPayload payload = new ResultPayload();
        new TaskRunnable(got::add, payload).run();
        assertEquals(Arrays.asList("result", payload), got);
        no owner = new no();
        xm item = new xm();
        new TaskRunnable(owner, item).run();
        assertEquals(Collections.singletonList(item), owner.a);
    }

    @Test
    public void kinds5And15LoadIntoWebView() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        ca_2 ad = new ca_2();
        ad.a = view;
        // An ad object holding a WebView plus a string loads the string as inline HTML, which the
        // shadow records as data, text/html and UTF-8.
        new TaskRunnable(ad, "<p>hi</p>").run();
        assertEquals("<p>hi</p>", shadowOf(view).getLastLoadData().data);
        assertEquals("text/html", shadowOf(view).getLastLoadData().mimeType);
        assertEquals("UTF-8", shadowOf(view).getLastLoadData().encoding);
        // A bare WebView plus a string picks a different case, which loads the string as a URL.
        new TaskRunnable(view, "https://example.com/").run();
        assertEquals("https://example.com/", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * A test stream that keeps written bytes in memory, can be made to fail on every write, and
     * notes whether close was called.
     */
    static class Stream extends OutputStream {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        boolean fail, closed;

        @Override
        public void write(int b) throws IOException {
            if (fail) throw new IOException("broken");
            bytes.write(b);
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void kind6WritesLengthPrefixedAndCloses() {
        Stream out = new Stream();
        new TaskRunnable(out, new byte[]{9, 8, 7}).run();
        // The output is a four-byte big-endian length followed by the data: 3 bytes give 0,0,0,3
        // and then 9,8,7.
        assertArrayEquals(new byte[]{0, 0, 0, 3, 9, 8, 7}, out.bytes.toByteArray());
        assertTrue(out.closed);
        Stream broken = new Stream();
        broken.fail = true;
        new TaskRunnable(broken, new byte[]{1}).run();
        // Even when the first write throws, the stream is still closed. Two log lines follow: a
        // fixed message, and a second one whose tag ends in the pipeData name and carries the
        // IOException.
        assertTrue(broken.closed);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals("Error transporting the ad response", logs.get(0).msg);
        assertTrue(logs.get(1).msg.endsWith("LargeParcelTeleporter.pipeData.1"));
        assertEquals("broken", logs.get(1).throwable.getMessage());
    }

    @Test
    public void kind9RunsLocallyUnlessServiceTakesIt() {
        RemoteDispatcher dispatcher = new RemoteDispatcher();
        Runnable runnable = () -> got.add("ran");
        // The service is asked three times. True means it took the runnable, false means it
        // declined, and null makes it throw RemoteException. Only the last two cases also run the
        // runnable locally, which gives runnable, runnable, "ran", runnable, "ran".
        for (Boolean answer : new Boolean[]{true, false, null}) {
            dispatcher.service = w -> {
                got.add(w.object);
                if (answer == null) throw new RemoteException();
                return answer;
            };
            new TaskRunnable(dispatcher, runnable).run();
        }
        assertEquals(Arrays.asList(runnable, runnable, "ran", runnable, "ran"), got);
    }

    @Test
    public void kind12SendsResponseAndLogsRemoteException() {
        new TaskRunnable(() -> "response", got::add).run();
        assertEquals(Collections.singletonList("response"), got);
        // The callback throws RemoteException. The run does not rethrow it; the exception is
        // logged under "Ads" with its message intact.
        new TaskRunnable(() -> "response", (v9_2) r -> { throw new RemoteException("down"); }).run();
        assertEquals("down", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());
    }

    @Test
    public void kinds13And14ReachTheirListener() {
        AdStateEvent first = new AdStateEvent(), second = new AdStateEvent();
        h2_2 source = new h2_2();
        tj holder = new tj();
        holder.d = got::add;
        source.d = holder;
        new TaskRunnable(source, first).run();
        fk other = new fk();
        other.e = got::add;
        source.d = other;
        // The extra Variant argument selects the second case, where the source's d is an fk whose
        // e listener takes the event, rather than a tj whose d does.
        new TaskRunnable(source, second, new Variant()).run();
        assertEquals(Arrays.asList(first, second), got);
    }
}
