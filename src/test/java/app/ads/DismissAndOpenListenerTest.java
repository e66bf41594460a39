/*
 * Checks with Robolectric that a DismissAndOpenListener click closes the dialog it was given and
 * starts an activity for a store page URI. A fully set-up MainActivity serves as the context.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import com.wallpaper.likeedownloader.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DismissAndOpenListenerTest {
    @Test
    public void clickDismissesAndOpensStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.show();
        // The clicked view is passed as null, so this also shows that the listener works without a
        // view.
        new DismissAndOpenListener(dialog, activity).onClick(null);
        assertFalse(dialog.isShowing());
        // The shadow records the activities this activity starts, and getNextStartedActivity takes
        // the next one, which here is the intent started by the click.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=like.likee", opened.getDataString());
    }
}
