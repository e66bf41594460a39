// Stand-in for the ad SDK's native ad loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.dispatch.re;
import app.dispatch.ym;

public class l5_2 {
    public final d7_2 a = new d7_2();

    public l5_2(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    /**
     * Only records the listeners locally. Nothing here throws RemoteException.
     */
    public void B0(ym listener) throws RemoteException {
        a.loadedListener = listener;
    }

    public void j3(re listener) throws RemoteException {
        a.adListener = listener;
    }

    public c7_2 l() throws RemoteException {
        return new c7_2(a);
    }
}
