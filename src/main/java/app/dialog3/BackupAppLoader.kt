package app.dialog3

import android.content.Intent
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * callbackFlow body: launches intent through holder and sends every result it gets until the
 * flow is closed.
 */
fun BackupAppLoader(holder: ActivityResultHolder, intent: Intent): suspend ProducerScope<ActivityResult>.() -> Unit = {
    holder.callback = { result: Any? -> trySend(result as ActivityResult) }
    holder.launcher.launch(intent)
    awaitClose { holder.callback = null }
}
