package app.dralalix.handlers

import app.dialog3.MmkvStore
import app.dialog3.ServerTimeHolder
import app.dialog3.VipDialogManager
import entity.AppEntity
import app.model.AppItem
import com.ralterix.hidden.ui.dralalix.MyAppFragment

internal class UpdateAppListTask(
    private val items: ArrayList<AppEntity>,
    private val fragment: MyAppFragment,
) {
    /**
     * With no entities the adapter gets null rather than an empty list, and the view model's root
     * goes to n().
     */
    suspend fun run() {
        if (items.isEmpty()) {
            fragment.adapter.setList(null)
            fragment.adapter.setEmptyView((fragment.viewModel.value as com.ralterix.hidden.databinding.LayoutEmptyViewBinding).root)
        } else {
            // Every entity is wrapped in the same way, as AppItem(0, entity).
            val list =
                items
                    .map { AppItem(0, it) }
                    .toMutableList()

            // Users without VIP whose due time has passed get an extra item at index 4 at most
            if (!VipDialogManager.isVip) {
                // The cast throws ClassCastException if the stored value is not a Long.
                if (ServerTimeHolder.getTimeMillis() > MmkvStore.get(0L, "KEY_VIP_DUE_TIME") as Long) {
                    // The index is capped at the list size: 2 entities put the extra item at index
                    // 2 (the end), and 10 entities put it at index 4.
                    list.add(Math.min(4, items.size), AppItem(1, null))
                }
            }
            fragment.adapter.setList(list)
        }
    }
}
