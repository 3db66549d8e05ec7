package app.user

import app.preferences.UserStore
import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the token of the stored user, or null when there is none.
 */
class TokenFetcher(private val scope: org.koin.core.scope.Scope) : (suspend (CoroutineScope) -> String?) {
    override suspend fun invoke(coroutineScope: CoroutineScope): String? {
        val store = scope.get(UserStore::class, null, null) as UserStore
        val userInfo: UserInfo? = store.userInfo.first()
        return userInfo?.getToken()
    }
}
