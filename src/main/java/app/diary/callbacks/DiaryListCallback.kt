/*
 * Behaves as a no-argument function whose result depends on the mode fixed at construction:
 * navigation yielding Unit, or a fresh adapter bound to the fragment.
 */
package app.diary.callbacks

import app.router.AppRouter
import com.ralterix.hidden.ui.diary.DiaryAdapter
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment
import com.ralterix.hidden.ui.diary.DiaryListFragment

/**
 * Mode 0 opens the add-diary screen; any other mode builds a [DiaryAdapter]
 * with its item listeners.
 */
class DiaryListCallback(
    private val fragment: DiaryListFragment,
    private val mode: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                AppRouter.startStubActivity(
                    fragment.requireContext(),
                    DiaryAddOrEditFragment::class.java.name,
                    null
                )
                // Unit keeps both branches within the Any result; no adapter is returned here.
                Unit
            }
            else -> {
                DiaryAdapter().also { adapter ->
                    adapter.setOnItemClickListener(DiaryItemClickListener(adapter, fragment))
                    // Item clicks and item-child clicks each get their own listener instance
                    // sharing adapter and fragment.
                    adapter.setOnItemChildClickListener(DiaryItemClickListener(adapter, fragment))
                }
            }
        }
    }
}
