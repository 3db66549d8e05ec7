package app.result

import app.dialog3.StartActivityHelper

/** Run when a result flow closes: the helper stops forwarding results to it. */
class ResultCloseAction(private val helper: StartActivityHelper, private val kind: Int) : () -> Unit {
    override fun invoke() {
        helper.resultCallback = null
    }
}
