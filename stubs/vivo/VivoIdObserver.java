// Stand-in for the vivo identifier SDK's content observer (renamed package vivo): not served by any registry; only the members this app calls.
package vivo;

import android.database.ContentObserver;
import android.os.Handler;

/** Re-reads the id of the given type when the provider reports a change. */
public final class VivoIdObserver extends ContentObserver {
    private final int type;

    public VivoIdObserver(Handler handler, int type, int unused) {
        super(handler);
        this.type = type;
    }

    @Override
    public void onChange(boolean selfChange) {
        VivoIdentifierHelper.init(type, null);
    }
}
