/*
 * Reacts to tab clicks, with the owner's type depending on kind. Kind 0 treats owner as the note
 * editor: it selects the clicked tab and sets the editor's mood text from the tab id. Other kinds
 * run the passed callback, then show the privacy permission dialog with a PrivacyAlbumAction of
 * kind 1. The result is always Unit.
 */
package app.ui.actions

import com.cskskj.khide.R
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.PrivacyActivity
import app.dialog3.VipDialogManager

class TabClickHandler(private val owner: Any, private val tabId: Int, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                // The cast throws if kind 0 is given an owner of another type.
                val activity = owner as AddNoteLocalActivity
                activity.selectTab(tabId)
                // A tab id outside these six leaves the mood unchanged.
                when (tabId) {
                    R.id.tv_tab1 -> activity.mood = "开心"
                    R.id.tv_tab2 -> activity.mood = "平静"
                    R.id.tv_tab3 -> activity.mood = "惊喜"
                    R.id.tv_tab4 -> activity.mood = "伤心"
                    R.id.tv_tab5 -> activity.mood = "充实"
                    R.id.tv_tab6 -> activity.mood = "温暖"
                }
            }
            else -> {
                // The cast throws if p1 is null or not a function.
                val clickAction = p1 as () -> Unit
                clickAction.invoke()
                val activity = owner as PrivacyActivity
                VipDialogManager.showPrivacyPermissionDialog(activity, PrivacyAlbumAction(activity, tabId, 1))
            }
        }
        return Unit
    }
}
