package app.hidden.actions

import app.model.AppEntity
import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CTSpaceFragment.loadSpace(model: AppEntity) {

    // Runs the insert off the main thread; requireContext throws if the fragment is detached.
    withContext(Dispatchers.IO) {
        insertDefaultAppRecord(requireContext(), model)
    }
}
