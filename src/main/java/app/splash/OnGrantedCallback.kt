package app.splash

/** Tells callback that the permissions were granted (true). */
class OnGrantedCallback(private val callback: (Any?) -> Unit, private val kind: Int) : (List<String>) -> Unit {
    override fun invoke(permissions: List<String>) {
        callback(true)
    }
}
