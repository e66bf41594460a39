/*
 * Covers TaskRunnable's task-completion cases and an extraction loop run from an AssetService. The
 * dispatcher tests check that listeners are called while the dispatcher's lock is held, by
 * recording null when it is not. The extraction test fills the loop's queue, runs the service with
 * a Bundle, and reads the final states from the SessionStore and the "ExtractionLoop" log.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Bundle;
import extraction.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import playtasks.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTaskTest {
    List<Object> got = new ArrayList<>();

    @Test
    public void failureListenerGetsExceptionUnderLock() {
        FailureDispatcher d = new FailureDispatcher();
        Task task = new Task();
        new TaskRunnable(d, task).run(); // no listener, no call
        d.listener = e -> got.add(Thread.holdsLock(d.lock) ? e : null);
        try {
            // The listener is set but the task has no exception, and the run fails with
            // NullPointerException "null reference".
            new TaskRunnable(d, task).run();
            fail();
        } catch (NullPointerException e) {
            assertEquals("null reference", e.getMessage());
        }
        task.exception = new Exception();
        new TaskRunnable(d, task).run();
        assertEquals(List.of(task.exception), got);
    }

    @Test
    public void completionListenerGetsTaskUnderLockOnceComplete() {
        ResultTask task = new ResultTask();
        CompletionDispatcher d = new CompletionDispatcher(null);
        d.listener = t -> got.add(Thread.holdsLock(d.lock) ? t : null);
        // The listener receives the task during this run, still incomplete. The listener added
        // next fires only when complete is called, with result "r".
        new TaskRunnable(d, task).run();
        task.addOnCompleteListener(t -> got.add(t.result));
        assertEquals(List.of(task), got);
        task.complete("r", null);
        assertEquals(List.of(task, "r"), got);
    }

    @Test
    public void extractionLoop() {
        SessionStore store = new SessionStore();
        ExtractionLoop loop = new ExtractionLoop(store);
        AssetService service = new AssetService(new LockedExecutor(), loop);
        Bundle bundle = new Bundle();
        loop.taskQueue.addAll(List.of(new ExtractChunkTask(1), new ExtractionTask(2), new PatchSliceTask(3),
                new CompleteSessionTask(4)));
        new TaskRunnable(service, bundle).run(); // no session named: no loop
        bundle.putInt("session_id", 1);
        loop.looping.set(true);
        // A loop already marked as looping leaves all four queued tasks in place and logs "already
        // looping".
        new TaskRunnable(service, bundle).run(); // already looping
        assertEquals(4, loop.taskQueue.size());
        loop.looping.set(false);
        loop.slicePatcher = new StepWorker(store, "") {
            public void run(ExtractionTask t) { throw new IllegalStateException(); }
        };
        new TaskRunnable(service, bundle).run();
        // Each task stores its own outcome. The chunk task is "chunk extracted", the throwing
        // patcher gives "failed", and the completion task gives "completed". The plain
        // ExtractionTask only logs "Unknown task type" and adds no state. Looping is cleared
        // afterwards.
        assertEquals(Map.of(1, "chunk extracted", 3, "failed", 4, "completed"), store.states);
        assertFalse(loop.looping.get());
        String log = ShadowLog.getLogsForTag("ExtractionLoop").toString();
        assertTrue(log.contains("already looping") && log.contains("Unknown task type"));
        // A queue error fails its session (id 0 or more) and ends the loop.
        for (int id : new int[]{-1, 5}) {
            loop.taskQueue = new TaskQueue() {
                public ExtractionTask next() throws ExtractionException { throw new ExtractionException("q", id); }
            };
            new TaskRunnable(service, bundle).run();
        }
        // The error with id -1 adds no state and the one with id 5 adds "failed", which brings the
        // count to four.
        assertEquals(4, store.states.size());
        assertEquals("failed", store.states.get(5));
        assertFalse(loop.looping.get());
    }
}
