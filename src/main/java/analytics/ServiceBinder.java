/*
 * Only holds its UploadManager. It is not an UploadComponent, so it is not counted.
 */
package analytics;

public class ServiceBinder {
    public final UploadManager manager;

    public ServiceBinder(UploadManager manager) { this.manager = manager; }
}
