/*
 * Runs LoginStateAction whenever the activity is at least CREATED, suspending the caller until the
 * activity is destroyed.
 */
package app.ui.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.LoginActivity

suspend fun LoginLifecycleCollector(activity: LoginActivity) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) { 
    LoginStateAction(activity) 
}
