package app.user

import app.dialog3.UserInfoHolder
import app.dialog3.VipDialogManager
import com.ralterix.android.repository.network.api.model.UserInfo

/**
 * Applies every user info emitted by the user store to the in-memory state.
 */
class UserInfoSync(
    private val repositoryLazy: RepositoryHolder
) {

    /**
     * @param userInfo stored user info, or null when there is none
     */
    suspend operator fun invoke(userInfo: UserInfo?) {
        if (userInfo != null) {
            UserInfoHolder.userInfo = userInfo

            val isVipFromInfo = userInfo.is_vip() ?: false
            VipDialogManager.setVipState(isVipFromInfo, false)

            if (VipDialogManager.hasVip()) {
                VipDialogManager.setVipState(true, true)
            }

            // Without a token the user has to be logged in again.
            val token = userInfo.getToken()
            if (token == null || token.isBlank()) {
                repositoryLazy.userRepository.login()
            }
        }
    }
}
