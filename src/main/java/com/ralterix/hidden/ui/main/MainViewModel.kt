package com.ralterix.hidden.ui.main

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.ralterix.hidden.database.DatabaseHolder
import entity.AppEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the vault home screens.
 */
class MainViewModel : ViewModel() {

    /** Opens the navigation destination [id] from the graph that hosts [view]. */
    fun Navigation(view: View, id: Int) {
        Navigation.findNavController(view).navigate(id)
    }

    /** Records one app as shown in the space. */
    fun postSingleApp(entity: AppEntity) = postAppsToServerForAdd(listOf(entity))

    /**
     * Records apps added to the space. There is no app-list endpoint on the server, so the
     * database row is the record.
     */
    fun postAppsToServerForAdd(apps: List<AppEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            apps.forEach {
                it.visible = 1
                DatabaseHolder.database!!.hiddenDao().insert(it)
            }
        }
    }
}
