/*
 * Logs String.format output under a fixed tag at the given priority.
 */
package logging;

import android.util.Log;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        // Arguments that do not match the format throw IllegalFormatException, and nothing is
        // logged.
        Log.println(priority, tag, String.format(format, args));
    }
}
