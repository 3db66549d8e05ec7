// Stand-in for the Meizu OpenID SDK's manager (renamed package meizu): not served by any registry; only the members this app calls.
package meizu;

import android.content.Context;
import android.database.Cursor;

public final class MeizuOpenIdManager {
    private static final MeizuOpenIdManager INSTANCE = new MeizuOpenIdManager();

    /** The OAID cache; every lookup of this app uses the "oaid" entry. */
    public MeizuOpenIdCache cache = new MeizuOpenIdCache();

    private Boolean supported;

    private MeizuOpenIdManager() {
    }

    public static MeizuOpenIdManager getInstance() {
        return INSTANCE;
    }

    /** Whether Flyme's id provider is installed; forceQuery looks again instead of using the last answer. */
    public boolean isSupported(Context context, boolean forceQuery) {
        if (supported == null || forceQuery) {
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    /** Forgets the cached id, so the next lookup queries the provider. */
    public void refresh(Context context) {
        cache.oaid = null;
        cache.expireTime = 0;
    }

    /** Reads the provider's row: value, expired and code. */
    public static MeizuOpenIdResult parseResult(Cursor cursor) {
        MeizuOpenIdResult result = new MeizuOpenIdResult();
        if (cursor.moveToFirst()) {
            int value = cursor.getColumnIndex("value");
            int expired = cursor.getColumnIndex("expired");
            int code = cursor.getColumnIndex("code");
            if (value >= 0) result.oaid = cursor.getString(value);
            if (expired >= 0) result.expireTime = cursor.getLong(expired);
            if (code >= 0) result.code = cursor.getInt(code);
        }
        return result;
    }
}
