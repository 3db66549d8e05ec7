package app.dialog;

import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Device checks read by WindowUtils.
 */
public final class DeviceFlags {
    /**
     * True on Xiaomi devices, whose system UI has the force_fsg_nav_bar (full-screen gesture)
     * setting WindowUtils reads.
     */
    public static final Lazy<Boolean> systemUiFlag = LazyKt.lazy(() -> "xiaomi".equalsIgnoreCase(Build.MANUFACTURER));

    private DeviceFlags() {
    }
}
