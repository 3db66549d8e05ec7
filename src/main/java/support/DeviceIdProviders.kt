package support

import android.content.Context
import components.DeviceIdListener

object DeviceIdProviders {

    /** Looks up a device id (OAID) asynchronously and reports to the listener. */
    interface Provider {
        fun request(listener: DeviceIdListener)
    }

    /**
     * The provider for this device. OAID comes from a phone maker's own service; none is
     * present here, so the lookup reports that it is unsupported.
     */
    @JvmStatic
    fun forContext(context: Context): Provider = Unsupported

    private object Unsupported : Provider {
        override fun request(listener: DeviceIdListener) {
            listener.onError(UnsupportedOperationException("OAID is not supported on this device"))
        }
    }
}
