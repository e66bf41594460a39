/*
 * Dialog button listener whose only action is to dismiss the dialog.
 */
package app.ads;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
