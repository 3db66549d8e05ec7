// Stand-in for the vivo identifier SDK (renamed package vivo): not served by any registry; only the members this app calls.
package vivo;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public final class VivoIdentifierHelper {
    private static VivoIdentifierHelper instance;

    public static volatile boolean supported;
    public static volatile String oaid;
    public static Context appContext;
    public static VivoIdObserver observer;
    public static final Handler handler = new Handler(Looper.getMainLooper());

    private VivoIdentifierHelper() {
    }

    /** Also reads whether the system offers ids (persist.sys.identifierid.supported). */
    public static synchronized VivoIdentifierHelper getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            supported = "1".equals(systemProperty("persist.sys.identifierid.supported", "0"));
            instance = new VivoIdentifierHelper();
        }
        return instance;
    }

    /** Reads the id of the given type (0 = OAID) from the system provider into oaid. */
    public static void init(int type, String appId) {
        if (type != 0 || appContext == null) {
            return;
        }
        Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        try (Cursor cursor = appContext.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                int column = cursor.getColumnIndex("value");
                if (column >= 0) {
                    oaid = cursor.getString(column);
                }
            }
        } catch (Exception ignored) {
        }
    }

    private static String systemProperty(String key, String fallback) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, fallback);
        } catch (Exception e) {
            return fallback;
        }
    }
}
