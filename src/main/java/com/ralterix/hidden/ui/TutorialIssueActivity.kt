/*
 * Shows help articles in one list with two tabs. TutorialIssueClickHandler handles the tabs and
 * back with selectors 0, 1 and 2. updateIssues marks the tab for issueType and fetches that type
 * through UserViewModel.fetchCourse on the IO dispatcher. It then replaces the adapter's rows.
 * Each row's expanded state lives in the adapter's expandedPositions.
 */
package com.ralterix.hidden.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.call.SuccessResult
import app.ui.actions.TutorialIssueClickHandler
import app.view.onClick
import com.ralterix.android.repository.network.api.model.ArticleListResponse
import com.ralterix.hidden.databinding.ActivityTutorialIssueBinding
import com.ralterix.hidden.ui.adapter.ProblemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The help articles in one list: issueType 0 shows the usage tutorial (articles "COURSE"), 1 the
 * common problems ("ISSUE"). Tapping a row shows or hides its answer.
 */
class TutorialIssueActivity : BaseActivity() {

    lateinit var mDataBinding: ActivityTutorialIssueBinding

    val userViewModel: UserViewModel by viewModel()

    var issueType = 0

    val adapter = ProblemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityTutorialIssueBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        mDataBinding.tabTutorialText.onClick(TutorialIssueClickHandler(this, 0))
        mDataBinding.tabProblemText.onClick(TutorialIssueClickHandler(this, 1))
        mDataBinding.backAny.onClick(TutorialIssueClickHandler(this, 2))
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.expandedPositions.remove(Integer.valueOf(position))) adapter.expandedPositions.add(position)
            // Only the tapped row rebinds.
            adapter.notifyItemChanged(position)
        }
        mDataBinding.mustRecyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.mustRecyclerView.adapter = adapter
        // The first load uses issueType 0, the tutorial.
        updateIssues()
    }

    /** Marks the tab of issueType and loads its articles. */
    fun updateIssues() {
        mDataBinding.tabTutorialText.isSelected = issueType == 0
        mDataBinding.tabProblemText.isSelected = issueType == 1
        // Any issueType other than 0 asks for "ISSUE".
        val type = if (issueType == 0) "COURSE" else "ISSUE"
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { userViewModel.fetchCourse(type) }
            // A failed call or an unexpected payload leaves list null, which is still handed to
            // setList.
            val list = ((result as? SuccessResult)?.data as? ArticleListResponse)?.list
            // Expanded positions are cleared before the new rows arrive. Otherwise old indices
            // would open rows of the new list.
            adapter.expandedPositions.clear()
            adapter.setList(list)
        }
    }
}
