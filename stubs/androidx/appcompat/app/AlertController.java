// Stand-in for androidx's alert controller: only its parameter holder.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        /** Title, message, positive and negative button texts. */
        public CharSequence e, g, h, j;
        /** Positive and negative button listeners. */
        public DialogInterface.OnClickListener i, k;
    }
}
