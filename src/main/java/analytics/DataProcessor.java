package analytics;

public class DataProcessor extends UploadComponent {
    public DataProcessor(UploadManager m) { super(m); }
}
