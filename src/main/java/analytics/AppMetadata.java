/*
 * An immutable pair of a package name and a consent string. It is sent with the default event
 * parameters and stored by UploadManager.applyConsent.
 */
package analytics;

public class AppMetadata {
    public final String packageName;
    public final String consent;

    public AppMetadata(String packageName, String consent) {
        this.packageName = packageName;
        this.consent = consent;
    }
}
