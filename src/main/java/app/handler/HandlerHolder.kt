package app.handler

import android.os.Handler
import android.os.Looper

/** Owns a main-thread Handler whose queued posts can be removed later. */
open class HandlerHolder {
    val handler: Handler = Handler(Looper.getMainLooper())
}
