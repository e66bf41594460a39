package analytics;

public class NetworkMonitor {
    public final UploadManager m;

    public NetworkMonitor(UploadManager m) { this.m = m; }
}
