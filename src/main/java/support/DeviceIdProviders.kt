package support

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.core.util.AppException
import components.DeviceIdListener

object DeviceIdProviders {

    /** Looks up a device id (OAID) asynchronously and reports to the listener. */
    interface Provider {
        fun request(listener: DeviceIdListener)
    }

    /**
     * The provider for this device: the phone maker's ad-id service (Honor's, then Huawei's).
     * The lookup runs on the calling thread; the outcome is posted to the main thread.
     */
    @JvmStatic
    fun forContext(context: Context): Provider = AdvertisingIdProvider(context)

    private class AdvertisingIdProvider(private val context: Context) : Provider {
        override fun request(listener: DeviceIdListener) {
            val handler = Handler(Looper.getMainLooper())
            val honor = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
            val id = if (honor != null && !honor.isLimit) honor.id else try {
                com.huawei.hms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context)
                    ?.takeUnless { it.isLimitAdTrackingEnabled }?.id
            } catch (e: Exception) {
                null
            }
            if (id.isNullOrEmpty()) {
                handler.post { listener.onError(AppException("User has disabled advertising identifier")) }
            } else {
                handler.post { listener.onResult(id) }
            }
        }
    }
}
