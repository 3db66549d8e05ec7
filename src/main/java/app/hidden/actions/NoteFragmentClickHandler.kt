package app.hidden.actions

import android.view.View
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.main.NoteFragment
import app.ads.FlagState
import app.ads.AdPlaceholder
import app.ads2.AdLoader
import app.view.ViewUtils

/** NoteFragment callbacks chosen by captured index:
 *  - 0 and 1: a view click opens the new-note screen (AddNoteLocalActivity);
 *  - otherwise: the loaded note list refills the adapter and toggles the empty/list views;
 *    when empty it also loads an ad into the footer. */
class NoteFragmentClickHandler(
    private val fragment: NoteFragment,
    private val index: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (index) {
            // The cast throws ClassCastException if index 0 or 1 receives a non-View, or another
            // index a non-List.
            0, 1 -> onViewClick(p1 as View)
            else -> onListLoaded(p1 as List<Any>)
        }
    }

    fun onViewClick(view: View) {
        val i = index
        val host = fragment
        when (i) {
            0 -> AddNoteLocalActivity.startActivity(host.requireContext(), from = false, note = null)
            else -> AddNoteLocalActivity.startActivity(host.requireContext(), from = false, note = null)
        }
    }

    /**
     * Rebuilds the displayed list: a placeholder when empty, otherwise the notes with one
     * FlagState slot after the only note or before the third one.
     */
    fun onListLoaded(list: List<Any>) {
        val host = fragment
        val adapter = host.adapter
        val dataList = adapter.dataList
        dataList.clear()
        adapter.items.clear()
        if (list.isEmpty()){
            dataList.add(AdPlaceholder())
        }else{
            // Example: one note gives [note, FlagState]; three notes give [n0, n1, FlagState, n2].
            if (list.size < 2) {
                dataList.add(list[0]);
                dataList.add(FlagState())
            }else{
                // With exactly two notes, i never reaches 2, so no FlagState slot is added.
                list.forEachIndexed { i, item ->
                    if (i == 2) {
                        dataList.add(FlagState())
                    }
                    dataList.add(item)
                }
            }
        }
        // dataList holds display rows including slots; items is refilled afterwards with only the
        // raw notes.
        host.adapter.notifyDataSetChanged()
        host.adapter.items.addAll(list)
        if (list.isEmpty()){
            ViewUtils.hide(host.binding.rcvView)
            ViewUtils.show(host.binding.emptyView)
            AdLoader.loadFeedAd(host.requireActivity(), host.binding.flAd)

        }else{
            ViewUtils.hide(host.binding.emptyView)
            ViewUtils.show(host.binding.rcvView)
        }
    }
}
