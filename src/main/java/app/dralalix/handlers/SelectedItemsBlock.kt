package app.dralalix.handlers

import app.model.AppItem
import com.ralterix.hidden.database.DatabaseHolder
import com.ralterix.hidden.ui.dralalix.MyAppFragment

/** Deletes the chosen apps from the vault list, then reloads the grid. */
internal class SelectedItemsBlock(
    private val items: List<AppItem>,
    private val fragment: MyAppFragment,
) {
    suspend operator fun invoke() {
        val dao = DatabaseHolder.database!!.hiddenDao()
        items.forEach { dao.delete(it.entity.packageName) }
        LoadAppsLauncher(fragment).run()
    }
}
