// Stand-in for the remote measurement service: where metadata and default parameters would be sent.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import analytics.AppMetadata;

public interface d_2 {
    void o3(AppMetadata metadata) throws RemoteException;

    void setDefaultParams(Bundle params, AppMetadata metadata) throws RemoteException;
}
