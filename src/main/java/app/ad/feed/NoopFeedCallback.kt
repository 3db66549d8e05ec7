/*
 * A shared (String, Int) callback that ignores both arguments.
 */
package app.ad.feed

object NoopFeedCallback : Function2<String, Int, Unit> {
    override fun invoke(s: String, i: Int) {
    }
}
