/*
 * Callback for a tapped index letter: marks the word's letter in the side bar, then scrolls the
 * application list so the given item position sits at the top with zero offset.
 */
package app.ui.actions

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.hidden.ui.AddApplicationActivity

class LetterScrollTask(private val activity: AddApplicationActivity, private val allLetters: Array<String>, private val word: String) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        activity.sideBarView!!.setSelectLetter(this.allLetters.indexOf(this.word))
        activity.mDataBinding.recyclerView.scrollToPosition(position)
        (activity.mDataBinding.recyclerView.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(position, 0)
    }

}
