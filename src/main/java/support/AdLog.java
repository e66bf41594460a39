/*
 * Logs an error with its throwable under the tag "Ads".
 */
package support;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
