// Stand-in for the asset-delivery SDK's check run under the executor's lock before the extraction loop.
package androidx.appcompat.widget;

import android.os.Bundle;

import java.util.concurrent.Callable;

import extraction.LockedExecutor;

public class n_2 implements Callable<Boolean> {
    public final LockedExecutor executor;
    public final Bundle bundle;

    public n_2(LockedExecutor executor, Bundle bundle) {
        this.executor = executor;
        this.bundle = bundle;
    }

    // True when the bundle names a session to extract (a "session_id" of 0 or more).
    @Override
    public Boolean call() {
        return bundle.getInt("session_id", -1) >= 0;
    }
}
