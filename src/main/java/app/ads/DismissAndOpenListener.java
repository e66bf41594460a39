/*
 * Handles a click by dismissing the given dialog, then attaching a MainActivityTaskListener to the
 * task from the activity's taskManager.f(), so the activity responds when that task completes.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import callbacks.MainActivityTaskListener;

import com.wallpaper.likeedownloader.activity.MainActivity;

public class DismissAndOpenListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public DismissAndOpenListener(Dialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.taskManager.f().addOnCompleteListener(new MainActivityTaskListener(activity));
    }
}
