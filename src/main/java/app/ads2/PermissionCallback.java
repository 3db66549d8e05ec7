package app.ads2;

import kotlin.jvm.functions.Function0;

public interface PermissionCallback {
    void onGranted(Function0 action);

    void onDenied();
}
