package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_info")

/**
 * The signed-in user kept on the device; the request signing reads its token from here.
 */
class UserStore(private val context: Context) {

    /** The stored user, or null before the first sign-in or after a clear. */
    val userInfo: Flow<UserInfo?> = context.userDataStore.data.map { p ->
        val id = p[UserPreferences.ID_KEY] ?: return@map null
        UserInfo(
            id, p[UserPreferences.TOKEN_KEY], p[UserPreferences.NICKNAME_KEY], p[UserPreferences.HEAD_IMG_URL_KEY],
            p[UserPreferences.LOGIN_TYPE_KEY], p[UserPreferences.IS_VIP_KEY], p[UserPreferences.EXPIRE_TIME_KEY],
            p[UserPreferences.IS_BIND_WECHAT_KEY], p[UserPreferences.MOBILE_KEY], p[UserPreferences.SCORE_COUNT_KEY],
            p[UserPreferences.USABLE_COUNT_KEY]
        )
    }

    /** Replaces the stored user with the one the server answered. */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(response: UserInfoResponse) {
        context.userDataStore.edit(SaveUserInfoPreferences(response, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun clear() {
        context.userDataStore.edit(ClearPreferences(2, null) as suspend (MutablePreferences) -> Unit)
    }
}
