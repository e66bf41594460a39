package analytics;

public class SessionManager extends UploadComponent {
    public SessionManager(UploadManager m) { super(m); }
}
