/*
 * Callback whose actionType picks the work: 0 refreshes the privacy page and dismisses any loading
 * dialog, and any other value deletes the adapter's selected files, then calls finishSave and
 * refreshes the page.
 */
package app.ui.actions

import com.ralterix.hidden.ui.PrivacyActivity

class PrivacyClearTask(private val activity: PrivacyActivity, private val actionType: Int) : Function0<Unit> {

    override fun invoke() {
        when (this.actionType) {
            0 -> {
                activity.refreshPage()
                activity.loadingDialog?.dismiss()
            }
            else -> {
                val adapterOrThrow = activity.mAdapter
                adapterOrThrow.getSelectedFiles().forEach { it.delete() }
                activity.finishSave()
                activity.refreshPage()
            }
        }
    }
}
