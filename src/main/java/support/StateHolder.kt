package support

/** Holds a component's current state. */
open class StateHolder {
    var state: Any? = null
}
