package app.dialog3

import android.content.Intent
import app.result.ResultCloseAction
import app.ui.help.ActionClickHandler
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Flow body: registers the result callback, launches [intent] and waits until the flow is closed. */
fun logoutCoroutine(helper: StartActivityHelper, intent: Intent): suspend ProducerScope<Any?>.() -> Unit = {
    helper.resultCallback = ActionClickHandler(this, 8)
    helper.startActivityLauncher.launch(intent)
    awaitClose(ResultCloseAction(helper, 25))
}
