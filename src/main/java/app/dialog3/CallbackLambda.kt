/*
 * Wraps a callback as a one-argument function: variant 0 casts to View, runs it and returns Unit;
 * others return its result.
 */
package app.dialog3

import android.view.View

class CallbackLambda(private val callback: () -> Any?, private val variant: Int) : (Any) -> Any? {
    override fun invoke(value: Any): Any? {
        when (variant) {
            0 -> {
                value as View
                callback.invoke()
            }
            else -> return callback.invoke()
        }
        return Unit
    }
}
