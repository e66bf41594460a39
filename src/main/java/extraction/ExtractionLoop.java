/*
 * Wires one SessionStore into a provider and into five StepWorkers, each of which records its own
 * step label in that store. Tasks come from a concurrent TaskQueue, and looping is an atomic run
 * flag. failSession only logs the error; it does not change the store.
 */
package extraction;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.TaggedLogger;

/** Takes queued tasks and hands each to its worker (TaskRunnable kind 28). */
public class ExtractionLoop {
    public static final TaggedLogger logger = new TaggedLogger("ExtractionLoop");
    public final AtomicBoolean looping = new AtomicBoolean();
    public TaskQueue taskQueue = new TaskQueue();
    public Provider<SessionStore> sessionStore;
    public StepWorker chunkExtractor, slicePatcher, sliceVerifier, sliceMerger, sessionCompleter;

    public ExtractionLoop(SessionStore store) {
        // The lambda returns the same store on every get().
        sessionStore = () -> store;
        chunkExtractor = new StepWorker(store, "chunk extracted");
        slicePatcher = new StepWorker(store, "slice patched");
        sliceVerifier = new StepWorker(store, "slice verified");
        sliceMerger = new StepWorker(store, "slices merged");
        sessionCompleter = new StepWorker(store, "completed");
    }

    public void failSession(int sessionId, Exception e) {
        // For example, session 7 with an IOException logs "Session 7 failed: java.io.IOException…"
        // at error priority.
        logger.log(Log.ERROR, "Session %d failed: %s", new Object[]{sessionId, e});
    }
}
