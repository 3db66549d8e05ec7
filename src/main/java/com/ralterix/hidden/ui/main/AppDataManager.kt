package com.ralterix.hidden.ui.main

import app.dialog3.AppUtils
import app.model.AppItem
import app.storage.ErrorReporter
import com.ralterix.hidden.database.DatabaseHolder
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The vault app list in tb_hidden, as the home screens show it. */
object AppDataManager {

    /** Every listed app with its icon; newestFirst orders by the time it was added. */
    suspend fun getApps(newestFirst: Boolean): List<AppItem> = withContext(Dispatchers.IO) {
        val context = ErrorReporter.getAppContext()
        val entities = DatabaseHolder.database!!.hiddenDao().getAll()
        val ordered = if (newestFirst) entities.sortedByDescending { it.addTime } else entities
        ordered.map { entity ->
            entity.icon = AppUtils.getAppIcon(context, entity.packageName)
            AppItem(0, entity)
        }
    }

    /** Takes an app off the list: hideOnly only marks it not shown, otherwise its row is deleted. */
    suspend fun removeApp(entity: AppEntity, hideOnly: Boolean) = withContext(Dispatchers.IO) {
        if (hideOnly) {
            entity.visible = 0
        } else {
            DatabaseHolder.database!!.hiddenDao().delete(entity.packageName)
        }
    }

    /** Marks the app shown and stores it. */
    suspend fun updateDatabaseForShow(entity: AppEntity) = withContext(Dispatchers.IO) {
        entity.visible = 1
        DatabaseHolder.database!!.hiddenDao().insert(entity)
    }
}
