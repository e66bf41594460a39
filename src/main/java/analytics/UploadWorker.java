/*
 * An upload component with no behaviour beyond being counted by UploadManager.
 */
package analytics;

public class UploadWorker extends UploadComponent {
    public UploadWorker(UploadManager manager) { super(manager); }
}
