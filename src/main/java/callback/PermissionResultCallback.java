package callback;

import java.util.ArrayList;

/**
 * Told the outcome of a permission request: what was granted, what was denied, and whether all
 * were granted.
 */
public interface PermissionResultCallback {
    void onPermissionResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted);
}
