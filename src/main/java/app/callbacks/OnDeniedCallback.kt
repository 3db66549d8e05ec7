package app.callbacks

/** Tells callback that the permissions were refused (false). */
class OnDeniedCallback(private val callback: (Any?) -> Unit, private val kind: Int) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        callback(false)
    }
}
