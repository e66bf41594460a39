package extraction;

/** Runs the extraction loop (TaskRunnable kind 28) when its executor's check allows. */
public class AssetService {
    /**
     * Both are fixed at construction.
     */
    public final LockedExecutor executor;
    public final ExtractionLoop extractionLoop;

    public AssetService(LockedExecutor executor, ExtractionLoop extractionLoop) {
        this.executor = executor;
        this.extractionLoop = extractionLoop;
    }
}
