/*
 * Shows a fixed list of three tutorials. The adapter comes lazily from DispatchTask kind 14 and is
 * cast to TutorialDescriptionAdapter, so that task must return one or the first access throws
 * ClassCastException. The view holds a single must_recycler_view.
 */
package com.ralterix.hidden.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DispatchTask
import com.cskskj.khide.R
import com.ralterix.hidden.ui.BaseFragment
import model.TutorialItem

/** The list of local tutorials; a tap opens TutorialDetailFragment for that type. */
class TutorialDescriptionFragment : BaseFragment() {

    val mAdapter: TutorialDescriptionAdapter by lazy { DispatchTask(this, 14).invoke() as TutorialDescriptionAdapter }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tutorial_description, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout lacks must_recycler_view.
        val recyclerView = view.findViewById<RecyclerView>(R.id.must_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = mAdapter
        // setList replaces the rows instead of appending, so a recreated view does not duplicate
        // them. The titles are the same three that TipPageFragment shows.
        mAdapter.setList(listOf(TutorialItem("密码设置", 0), TutorialItem("图标替换", 1), TutorialItem("添加应用", 2)))
    }
}
