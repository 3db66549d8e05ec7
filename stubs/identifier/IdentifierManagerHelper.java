// Stand-in for the MSA/Xiaomi IdProvider reflection helper (renamed package identifier): not served by any registry; only the members this app calls.
package identifier;

import android.content.Context;

import java.lang.reflect.Method;

public final class IdentifierManagerHelper {
    /** Whether the system id provider class exists; null until looked up. */
    public static Boolean supported;
    public static Object manager;
    public static Method getOaidMethod;

    static {
        try {
            Class<?> providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
            manager = providerClass.newInstance();
            getOaidMethod = providerClass.getMethod("getOAID", Context.class);
            supported = Boolean.TRUE;
        } catch (Exception e) {
            supported = null;
        }
    }

    private IdentifierManagerHelper() {
    }
}
