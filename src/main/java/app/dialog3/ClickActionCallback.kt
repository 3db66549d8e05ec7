package app.dialog3

/** The shared callback of a button that only closes its dialog. */
class ClickActionCallback private constructor() : () -> Unit {

    override fun invoke() {
    }

    companion object {
        @JvmField
        val instance = ClickActionCallback()
    }
}
