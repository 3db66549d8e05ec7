/*
 * Adapts a function to a LiveData Observer; each onChanged runs it, and equality and hashing
 * follow the wrapped function.
 */
package app.calendar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(val function: (T) -> Unit): Observer<T>, FunctionAdapter {
    /** kind is the R8 lambda-group index the Java callers pass; the function alone decides. */
    constructor(function: (T) -> Unit, kind: Int) : this(function)

    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>)
            return false
        if (other !is FunctionAdapter)
            return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
