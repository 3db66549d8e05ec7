/*
 * Builds the app grid list: each stored hidden app gets its icon looked up by package name, and an
 * add-app placeholder with the add icon goes first. The list is then handed to
 * CsctListUpdateCoroutine on the main thread.
 */
package app.hidden.actions

import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.CsctMainFragment
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ralterix.hidden.database.DatabaseHolder
import app.dialog3.AppUtils

/**
 * 协程函数实现
 */
suspend fun CsctMainFragment.LoadAppsCoroutine() {
    val items = ArrayList<AppEntity>()
    val apps = DatabaseHolder.database!!.hiddenDao().getAll()
    for (i in apps.indices) {
        val app = apps[i]
        app.icon = AppUtils.getAppIcon(requireContext(), app.packageName)
        items.add(app)
    }
    // Inserting at index 0 shifts the stored apps, so the first stored app lands at position 1.
    items.add(0, AppEntity(label = "添加应用").apply {
        icon = resources.getDrawable(R.drawable.ic_main_add)
    })

    withContext(Dispatchers.Main) {
        CsctListUpdateCoroutine(this@LoadAppsCoroutine, items, null).invokeSuspend(Unit)
    }
}
