package analytics;

/**
 * Base of the upload manager's components: building one counts as expected, i() as initialized.
 */
public class UploadComponent {
    public final UploadManager m;
    public boolean ready;

    public UploadComponent(UploadManager m) {
        this.m = m;
        m.expectedComponents++;
    }

    public void i() {
        ready = true;
        m.initializedComponents++;
    }
}
