package app.hidden.actions

/** A shared no-op `() -> Unit`. */
object EmptyLambda : () -> Unit {
    /**
     * Returns Unit with no side effects, so one instance serves everywhere.
     */
    override fun invoke() = Unit
}
