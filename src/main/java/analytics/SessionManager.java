/*
 * An upload component with no behaviour beyond being counted by UploadManager.
 */
package analytics;

public class SessionManager extends UploadComponent {
    public SessionManager(UploadManager manager) { super(manager); }
}
