// Stand-in for the ad SDK's settable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class qe<V> extends CompletableFuture<V> {
}
