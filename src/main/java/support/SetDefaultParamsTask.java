/*
 * Sends one set of default parameters with its metadata through the client's e field. Only if the
 * send succeeds does it call r() on the client.
 */
package support;

import android.os.Bundle;
import android.os.RemoteException;

import analytics.AppMetadata;
import com.google.android.gms.measurement.internal.n_2;

/**
 * Sends the default event parameters to the measurement service; the client runs it once connected.
 */
public class SetDefaultParamsTask implements Runnable {
    public final n_2 client;
    public final AppMetadata metadata;
    public final Bundle params;

    public SetDefaultParamsTask(n_2 client, AppMetadata metadata, Bundle params) {
        this.client = client;
        this.metadata = metadata;
        this.params = params;
    }

    @Override
    public void run() {
        try {
            client.e.setDefaultParams(params, metadata);
            // r() is only reached when setDefaultParams did not throw.
            client.r();
        } catch (RemoteException e) {
            // The RemoteException is logged on the g channel and not rethrown, so the task ends
            // normally.
            client.b.Y().g.log("Failed to send default event parameters to service", e);
        }
    }
}
