package analytics;

/**
 * Base of the upload manager's components: building one counts as expected, i() as initialized.
 */
public class UploadComponent {
    public final UploadManager manager;
    public boolean ready;

    public UploadComponent(UploadManager manager) {
        this.manager = manager;
        // Counted when built, so expected covers components never initialized; the gap to
        // initializedComponents is what is still pending.
        manager.expectedComponents++;
    }

    /**
     * Call once per component; a second call counts it twice.
     */
    public void i() {
        ready = true;
        manager.initializedComponents++;
    }
}
