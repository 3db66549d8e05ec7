package app.hidden.actions

import entity.AppEntity
import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CTSpaceFragment.loadSpace(model: AppEntity) {

    // Runs the insert off the main thread; InsertSpaceCoroutine then reloads and toasts on Main.
    withContext(Dispatchers.IO) {
        InsertSpaceCoroutine(model, this@loadSpace)()
    }
}
