/*
 * Fetches the VIP list on the IO dispatcher through VipListFetcher, then, back in the caller's
 * context, appends the items to the activity's list and marks the entry at positionRef as
 * selected. An ErrorResult shows a toast, and other results are ignored.
 */
package app.ui.actions

import app.core.ToastUtils
import app.network.call.ErrorResult
import app.network.call.SuccessResult
import com.ralterix.android.repository.network.api.model.VipListResponse
import com.ralterix.hidden.ui.VipActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在 IO 调度器上获取会员列表，填充列表并更新适配器的选中位置。
 */
class VipListLoader(
    private val activity: VipActivity,
    private val positionRef: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(
            Dispatchers.IO, VipListFetcher(
                activity.userViewModel
            )
        )
        when (result) {
            is SuccessResult -> {
                // Items are appended rather than replacing the list, so a second load adds the
                // entries again. A null list adds nothing.
                activity.vipList.addAll((result.data as VipListResponse).list ?: ArrayList())
                val list = (result.data as VipListResponse).list
                if (!list.isNullOrEmpty()) {
                    // Selection and redraw happen only for a non-empty list. For example, with
                    // three items and positionRef.element equal to 1, the second entry is
                    // highlighted.
                    activity.vipAdapter.selectedPosition = positionRef.element
                    activity.vipAdapter.notifyDataSetChanged()
                    val bean = (result.data as VipListResponse).list?.get(positionRef.element)
                }
            }

            is ErrorResult -> ToastUtils.show(activity, "获取失败")
            else -> {}
        }
    }
}
