package analytics;

import android.util.Log;

import java.util.Arrays;

/**
 * One priority of the measurement's log (tag FA).
 */
public class LogChannel {
    public final int priority;

    public LogChannel(int priority) { this.priority = priority; }

    public void log(String message, Object... args) {
        // Arguments are appended in list form: log("x", 1, 2) writes "x: [1, 2]". With no
        // arguments, the message is logged as is.
        Log.println(priority, "FA", args.length == 0 ? message : message + ": " + Arrays.toString(args));
    }
}
