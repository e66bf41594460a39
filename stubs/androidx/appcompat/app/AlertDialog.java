// Stand-in for androidx's AlertDialog: a framework AlertDialog built from AlertController.AlertParams.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams a = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Builds a framework AlertDialog, not an AppCompat one, and applies only the title, the
         * message and two buttons.
         */
        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            return dialog;
        }
    }
}
