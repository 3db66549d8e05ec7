/*
 * Holds value 0; the initializer first reads ConfigDefaults.value and then calls
 * throwUninitializedPropertyAccessException for the property named app.
 */
package holiday;

public abstract class HolidayConfig {
    public static final int value;

    static {
        value = 0;
        int defaultValue = ConfigDefaults.value;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("app");
        // Class initialization always fails here.
        if (true) {
            throw null;
        }
    }
}
