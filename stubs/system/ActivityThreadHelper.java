// Stand-in for the OAID library's ActivityThread lookup (renamed package system): not served by any registry; only the members this app calls.
package system;

import java.lang.reflect.Method;

public final class ActivityThreadHelper {
    /** ActivityThread.currentApplication, looked up once. */
    public static Method currentApplicationMethod;

    private ActivityThreadHelper() {
    }
}
