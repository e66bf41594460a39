/*
 * Dialog button listener whose onClick ignores both the dialog and the button.
 */
package app.ads;

import android.content.DialogInterface;

public class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No operation
    }
}
