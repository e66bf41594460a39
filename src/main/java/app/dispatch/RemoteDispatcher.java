package app.dispatch;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

public class RemoteDispatcher {
    /**
     * Null until assigned.
     */
    public Service service;

    /** The remote side; K0 answers true when it took the wrapped runnable. */
    public interface Service {
        boolean K0(ObjectWrapper wrapper) throws RemoteException;
    }
}
