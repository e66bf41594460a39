/*
 * An empty value that prepare() passes to TaskRunnable.
 */
package analytics;

public class UploadConfig {
}
