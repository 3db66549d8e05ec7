package deviceid

import app.registry.LazyHolder

object DeviceIds {

    /** The shared device-id holder: owner is the application, data the id once known. */
    @JvmField
    val holder = LazyHolder()
}
