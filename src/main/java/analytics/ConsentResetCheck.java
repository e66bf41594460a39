/*
 * Holds an enabled switch and a due time for a consent reset. isDue compares wall-clock
 * milliseconds with dueAt, so the default of 0 counts as already due.
 */
package analytics;

import com.google.android.gms.measurement.internal.k_2;

public class ConsentResetCheck {
    public final k_2 owner;
    public boolean enabled;
    public long dueAt;

    public ConsentResetCheck(k_2 owner) { this.owner = owner; }

    public boolean isEnabled() { return enabled; }

    public boolean isDue() { return System.currentTimeMillis() >= dueAt; }
}
