/*
 * Bridges a completed ResultTask to MainActivity by starting the Intent that the task produced.
 */
package callbacks;

import android.content.Intent;

import com.wallpaper.likeedownloader.activity.MainActivity;

import playtasks.CompletionListener;
import playtasks.ResultTask;

/** Opens for the activity the Intent a successful task produced. */
public class MainActivityTaskListener implements CompletionListener {
    public final MainActivity activity;

    public MainActivityTaskListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(ResultTask task) {
        // A failed task starts nothing. A successful result that is not an Intent throws
        // ClassCastException.
        if (task.getException() == null) {
            activity.startActivity((Intent) task.result);
        }
    }
}
