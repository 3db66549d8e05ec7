/*
 * Builds the main screen's app list: each stored hidden-app row gets its icon from its package
 * name, an add entry goes last, and the list goes to MainListUpdateCoroutine.
 */
package app.hidden.actions

import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils
import entity.AppEntity
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.CTMainFragment
import app.core.CoroutineUtils
import kotlinx.coroutines.Dispatchers

class CTMainAppLoader(private val fragment: CTMainFragment) {
    suspend fun load() {
        val apps = ArrayList<AppEntity>()
        val mainAppList = DatabaseHolder.database!!.hiddenDao().getAll()
        for (appEntity in mainAppList) {
            appEntity.icon = AppUtils.getAppIcon(
                fragment.requireContext(),
                appEntity.packageName
            )
            apps.add(appEntity)
        }
        val addEntity = AppEntity(
            label = "添加应用"
        ).apply {
            icon = fragment.resources.getDrawable(R.drawable.ic_main_add)
        }
        apps.add(addEntity)

        // Only this hand-off moves to Dispatchers.Main; the table read and the icon lookups run on
        // the caller's context.
        CoroutineUtils.withContext(
            Dispatchers.Main
        ) { MainListUpdateCoroutine(fragment, apps, null).invokeSuspend(Unit) }
    }
}
