/*
 * Collects userFlow until cancelled and passes each latest user to the activity's showUser.
 */
package app.ui.actions

import com.ralterix.hidden.ui.MyActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun observeUserFlow(activity: MyActivity) {
    activity
        .userViewModel
        .userFlow
        .collectLatest { activity.showUser(it) }
}
