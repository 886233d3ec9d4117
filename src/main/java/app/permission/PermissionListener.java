package app.permission;

import java.util.ArrayList;

/**
 * Answer to a PermissionHelper request. Implementers override one pair of methods; the helper
 * calls onGranted/onDenied, whose defaults pass the answer on to the other pairs.
 */
public interface PermissionListener {

    default void onGranted() {
        onPermissionGranted();
    }

    /**
     * deniedPermissions holds the permissions that were not granted.
     */
    default void onDenied(ArrayList<String> deniedPermissions) {
        onPermissionDenied(deniedPermissions);
    }

    default void onPermissionGranted() {
        onPermissionsGranted();
    }

    default void onPermissionDenied(ArrayList<String> deniedPermissions) {
        onPermissionsDenied(deniedPermissions);
    }

    default void onPermissionsGranted() {
    }

    default void onPermissionsDenied(ArrayList<String> deniedPermissions) {
    }
}
