package analytics;

public class UploadScheduler {
    public final UploadManager m;

    public UploadScheduler(UploadManager m) { this.m = m; }
}
