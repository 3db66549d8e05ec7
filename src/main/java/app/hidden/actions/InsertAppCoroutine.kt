/*
 * Inserts an app entity into the hidden table and starts a main-fragment reload on the fragment's
 * lifecycle scope without waiting for it. It then shows a success toast on the main thread.
 */
package app.hidden.actions

import androidx.lifecycle.lifecycleScope
import app.core.ToastUtils
import com.ralterix.hidden.ui.main.CTMainFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralterix.hidden.database.DatabaseHolder

/**
 * 协程函数实现
 */
internal suspend fun InsertAppCoroutine(entity: AppEntity, fragment: CTMainFragment) {
    DatabaseHolder.database!!.hiddenDao().insert(entity)
    fragment.lifecycleScope.launch {
        ctMainLaunch(fragment)
    }
    withContext(Dispatchers.Main) { ToastUtils.showToast(fragment, "添加成功") }
}
