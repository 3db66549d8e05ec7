package app.user

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the stored user info and hands each value to [UserInfoSync].
 */
class UserDataRefresh(private val repositoryLazy: RepositoryHolder) {

    /**
     * @param scope scope the collection runs in
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val repo = repositoryLazy.userRepository

        val dataFlow = repo.userStore().userInfo

        val userInfoSync = UserInfoSync(repositoryLazy)
        dataFlow.collectLatest { userInfo -> userInfoSync(userInfo) }
    }
}
