/*
 * Runs InsertAppCoroutine on the IO dispatcher, keeping the database insert off the caller's
 * thread.
 */
package app.hidden.actions

import com.ralterix.hidden.ui.main.CTMainFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程函数实现
 */
suspend fun LoadMainCoroutine(entity: AppEntity, fragment: CTMainFragment) {
    withContext(Dispatchers.IO) { InsertAppCoroutine(entity, fragment) }
}
