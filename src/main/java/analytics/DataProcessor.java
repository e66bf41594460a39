/*
 * An upload component with no behaviour beyond being counted by UploadManager.
 */
package analytics;

public class DataProcessor extends UploadComponent {
    public DataProcessor(UploadManager manager) { super(manager); }
}
