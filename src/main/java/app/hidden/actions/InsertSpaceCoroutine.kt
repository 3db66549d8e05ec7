/*
 * Inserts an app entity into the hidden database, asks the fragment to reload its apps, then runs
 * SpaceToastCoroutine on the main dispatcher.
 */
package app.hidden.actions

import app.core.CoroutineUtils
import kotlinx.coroutines.Dispatchers
import com.ralterix.hidden.database.*
import entity.AppEntity
import com.ralterix.hidden.ui.main.CTSpaceFragment

class InsertSpaceCoroutine(
    private val entity: AppEntity,
    private val fragment: CTSpaceFragment,
) {
    suspend operator fun invoke() {
        // Throws NullPointerException if DatabaseHolder.instance is still null.
        val database = DatabaseHolder.instance!!
        database.hiddenDao().insert(entity)
        fragment.loadApps()
        CoroutineUtils.withContext(Dispatchers.Main) {
            SpaceToastCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }

}
