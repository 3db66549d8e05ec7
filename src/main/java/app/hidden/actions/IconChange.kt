/*
 * Applies the chosen launcher icon. With restoreDefault it switches to the "normal" component,
 * shows the app logo and reselects the first adapter entry. Otherwise it switches to the selected
 * item's label and shows that item's image. It shows a success toast in either case.
 */
package app.hidden.actions

import app.core.ToastUtils
import app.dialog3.AppUtils
import com.cskskj.khide.R
import com.ralterix.hidden.ui.main.ThemeFragment

// Every mode behaves the same.
class IconChange(
    private val restoreDefault: Boolean,
    private val fragment: ThemeFragment,
    mode: Int
) : () -> Unit {
    override fun invoke() {
        if (restoreDefault) {
            AppUtils.setCurrentComponent("normal")
            fragment.binding.ivImg.setImageResource(R.drawable.icon_app_logo)
            fragment.iconAdapter.setSelectedItem(fragment.iconAdapter.data[0])
        } else {
            AppUtils.setCurrentComponent(fragment.iconAdapter.getSelectedItem().label)
            fragment.binding.ivImg.setImageResource(fragment.iconAdapter.getSelectedItem().id)
        }
        ToastUtils.showToast(fragment, "图标已替换成功")
    }
}
