package components

import android.app.Application
import app.core.util.ResultCallback
import deviceid.DeviceIds

/** Receives a device-id lookup's outcome, stores the id and tells callback. */
class DeviceIdListener(val application: Application, private val callback: ResultCallback) {

    fun onResult(id: String?) {
        DeviceIds.holder.data = id
        callback.onMessage(id ?: "")
    }

    fun onError(error: Exception) {
        callback.onFailure(error)
    }
}
