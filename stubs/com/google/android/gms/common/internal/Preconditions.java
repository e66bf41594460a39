// Stand-in for Play services' argument checks.
package com.google.android.gms.common.internal;

public class Preconditions {
    /**
     * This returns nothing, unlike Play services, whose checkNotNull also returns the reference.
     */
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
