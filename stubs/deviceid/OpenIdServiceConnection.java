// Stand-in for the OAID library's vendor-service connection (renamed package deviceid): not served by any registry; only the members this app calls.
package deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** Hands over the binder of a vendor's id service once it is connected. */
public final class OpenIdServiceConnection implements ServiceConnection {
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public OpenIdServiceConnection() {
    }

    public OpenIdServiceConnection(Object unused) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /** Waits up to three seconds for the connection; throws when none came. */
    public IBinder getBinder() throws InterruptedException {
        IBinder binder = binders.poll(3, TimeUnit.SECONDS);
        if (binder == null) {
            throw new IllegalStateException("id service not connected");
        }
        return binder;
    }
}
