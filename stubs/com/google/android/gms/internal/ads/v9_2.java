// Stand-in for the ad SDK's remote response receiver.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface v9_2 {
    void V1(Object response) throws RemoteException;
}
