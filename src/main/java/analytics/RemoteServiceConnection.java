/*
 * Holds an n_2 service client and a flag that marks whether a connection attempt is under way.
 */
package analytics;

import com.google.android.gms.measurement.internal.n_2;

public class RemoteServiceConnection {
    public final n_2 serviceClient;
    public boolean connectionInProgress;

    public RemoteServiceConnection(n_2 serviceClient) { this.serviceClient = serviceClient; }
}
