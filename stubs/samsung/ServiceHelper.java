// Stand-in for Samsung's DeviceIdService AIDL stub (renamed package samsung): not served by any registry; only the members this app calls.
package samsung;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceHelper {
    private ServiceHelper() {
    }

    /** The remote id service behind binder. */
    public static Object asInterface(IBinder binder) {
        return (IdentifierService) () -> {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        };
    }
}
