package app.dialog3;

/**
 * The app-lock password (4 digits, kept in MMKV) and the "app went to the background" flag that
 * MainActivity reads to decide on an interstitial.
 */
public final class AppLockUtils {
    private static final String KEY_PASSWORD = "APP_LOCK_PASSWORD";

    /** Set when the app goes to the background, cleared when MainActivity is destroyed. */
    private static volatile boolean active;

    private AppLockUtils() {
    }

    /** An empty password removes the lock. */
    public static void savePassword(String password) {
        MmkvStore.put(password, KEY_PASSWORD);
    }

    public static boolean verifyPassword(String input) {
        String password = (String) MmkvStore.get("", KEY_PASSWORD);
        return password.length() > 0 && password.equals(input);
    }

    /** True while a password is stored, which is when the app lock is on. */
    public static boolean isPasswordSet() {
        return ((String) MmkvStore.get("", KEY_PASSWORD)).length() > 0;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setActive(boolean value) {
        active = value;
    }
}
