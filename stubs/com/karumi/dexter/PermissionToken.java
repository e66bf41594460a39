// Stand-in for Dexter's token that resumes a request after a rationale.
package com.karumi.dexter;

/**
 * Has no cancelPermissionRequest, unlike Dexter's token.
 */
public interface PermissionToken {
    void continuePermissionRequest();
}
