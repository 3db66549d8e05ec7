package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import java.util.UUID

/**
 * The app's settings data store. It keeps the id the server knows this install by (the deviceId
 * field of every signed request).
 */
class PreferenceRepository(private val context: Context) {

    /** The device id; made and stored on first use. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadConfig(): String {
        context.dataStore.data.first()[VALUE_KEY]?.let { return it }
        val id = UUID.randomUUID().toString().replace("-", "")
        context.dataStore.edit(SaveStringPreference(id, null) as suspend (MutablePreferences) -> Unit)
        return id
    }

    companion object {
        @JvmField
        val VALUE_KEY: Preferences.Key<String> = stringPreferencesKey("device_id")

        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
    }
}
