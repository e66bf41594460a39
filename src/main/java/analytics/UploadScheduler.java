/*
 * Only holds its UploadManager. It is not an UploadComponent, so it is not counted.
 */
package analytics;

public class UploadScheduler {
    public final UploadManager manager;

    public UploadScheduler(UploadManager manager) { this.manager = manager; }
}
