package lib.page.core;

import java.util.List;

/**
 * Outcome of one runtime permission request made through PermissionRequestBuilder.
 */
public interface PermissionResultListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
