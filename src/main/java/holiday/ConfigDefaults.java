/*
 * value is always 0; the initializer also reads HolidayConfig.value, which starts HolidayConfig's
 * initialization.
 */
package holiday;

public final class ConfigDefaults {
    public static final int value;

    static {
        value = 0;
        int configValue = HolidayConfig.value;
    }
}
