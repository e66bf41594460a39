// Stand-in for Dexter's permission request: the permission's name.
package com.karumi.dexter.listener;

public class PermissionRequest {
    /**
     * A public field here; Dexter exposes the name through getName().
     */
    public final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }
}
