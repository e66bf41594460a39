package analytics;

import com.google.android.gms.measurement.internal.k_2;
import com.google.android.gms.measurement.internal.m_2;

/**
 * The measurement's environment component: built with the others (so counted), nothing of its own to load.
 */
public class EnvironmentComponent extends m_2 {
    public EnvironmentComponent(k_2 b) { super(b); }

    /**
     * Left empty because this component has nothing of its own to load.
     */
    public void k() {}
}
