/*
 * Typed DataStore keys for the stored user, through which UserStore reads and writes each field.
 */
package app.preferences

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the signed-in user's fields in the user data store.
 */
object UserPreferences {
    /**
     * If this key is absent, UserStore reports no user at all, whatever the other keys hold.
     */
    @JvmField val ID_KEY = intPreferencesKey("id")
    @JvmField val TOKEN_KEY = stringPreferencesKey("token")
    @JvmField val NICKNAME_KEY = stringPreferencesKey("nickname")
    @JvmField val HEAD_IMG_URL_KEY = stringPreferencesKey("head_img_url")
    @JvmField val LOGIN_TYPE_KEY = intPreferencesKey("login_type")
    @JvmField val IS_VIP_KEY = booleanPreferencesKey("is_vip")
    /**
     * The expiry is stored as text rather than as a number.
     */
    @JvmField val EXPIRE_TIME_KEY = stringPreferencesKey("expire_time")
    @JvmField val IS_BIND_WECHAT_KEY = booleanPreferencesKey("is_bind_wechat")
    @JvmField val MOBILE_KEY = stringPreferencesKey("mobile")
    @JvmField val SCORE_COUNT_KEY = intPreferencesKey("score_count")
    @JvmField val USABLE_COUNT_KEY = intPreferencesKey("usable_count")
}
