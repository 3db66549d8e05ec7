package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.CTMainFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.DatabaseHolder

/**
 * 协程函数实现
 */
internal suspend fun InsertAppCoroutine(entity: AppEntity, fragment: CTMainFragment) {
    // Throws NullPointerException if the database holder is not yet set.
    DatabaseHolder.database!!.hiddenDao().insert(entity)
    fragment.lifecycleScope.launch {
        AddApplicationLoadTask(fragment)
    }
    // The toast runs on the main thread after the insert has returned.
    withContext(Dispatchers.Main) { updateMainToastCoroutine(fragment) }
}
