/*
 * A process-wide singleton, created eagerly when the class loads, that holds one ke instance in
 * reporterConfig.
 */
package adruntime;

import com.google.android.gms.internal.ads.ke;

public class AdRuntime {
    public static AdRuntime instance = new AdRuntime();
    public ke reporterConfig = new ke();
}
