/*
 * Suspends while collecting the login state flow, and collectLatest cancels an unfinished
 * LoginResultAction whenever a newer state arrives.
 */
package app.ui.actions

import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun LoginStateAction(activity: LoginActivity) {
    val stateFlow = LoginActivity.userViewModelOf(activity).loginStateFlow
    stateFlow.collectLatest { state -> LoginResultAction(activity, state) }
}
