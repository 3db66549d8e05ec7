package app.dialog3

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts activities for a result from caller; each result goes to the current resultCallback.
 * Must be built before caller is started (an activity's or fragment's onCreate).
 */
class StartActivityHelper(caller: ActivityResultCaller) {

    var resultCallback: ((Any?) -> Any?)? = null

    val startActivityLauncher: ActivityResultLauncher<Intent> =
        caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            resultCallback?.invoke(result)
        }
}
