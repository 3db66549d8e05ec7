package app.tasks

import android.content.Context
import app.preferences.PreferenceRepository
import app.storage.WP

class StorageProvider(
    val context: Context,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 and 1 both give the storage directory. Any other kind yields the preference data
     * store.
     */
    override operator fun invoke(): Any? = when (this.kind) {
        0 -> WP.getStorageDir(context)
        1 -> WP.getStorageDir(context)
        // The data store is an extension property declared on the repository's companion.
        else -> with(PreferenceRepository) { context.dataStore }
    }
}
