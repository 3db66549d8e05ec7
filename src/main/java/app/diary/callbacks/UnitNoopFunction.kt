/*
 * A zero-argument callback that does nothing, for callers that require a Function0.
 */
package app.diary.callbacks

/** No-op callback. */
object UnitNoopFunction : Function0<Unit> {
    override fun invoke() {}
}
