package analytics;

public class UploadWorker extends UploadComponent {
    public UploadWorker(UploadManager m) { super(m); }
}
