/*
 * Only holds its UploadManager. It is not an UploadComponent, so it is not counted.
 */
package analytics;

public class NetworkMonitor {
    public final UploadManager manager;

    public NetworkMonitor(UploadManager manager) { this.manager = manager; }
}
