/*
 * An upload component that carries an init time value.
 */
package analytics;

import com.google.android.gms.measurement.internal.i_2;

public class UploadState extends UploadComponent {
    public final i_2.Value<Long> initTime;

    public UploadState(UploadManager manager) {
        super(manager);
        // Super runs first, so this component is already counted before the value
        // "upload_init_time" over measurement.r() (default 0) is built.
        initTime = new i_2.Value<>(manager.measurement.r(), "upload_init_time", 0L);
    }
}
