// Stand-in for Dexter's report of a permission check.
package com.karumi.dexter;

/**
 * Flags only; Dexter's report also lists permission responses.
 */
public class MultiplePermissionsReport {
    public final boolean allGranted;
    public final boolean anyPermanentlyDenied;

    public MultiplePermissionsReport(boolean allGranted, boolean anyPermanentlyDenied) {
        this.allGranted = allGranted;
        this.anyPermanentlyDenied = anyPermanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return anyPermanentlyDenied;
    }
}
