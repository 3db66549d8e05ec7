/*
 * Lists common problems in a RecyclerView whose rows expand and collapse on tap. The expansion
 * state lives in the adapter's expandedPositions, keyed by row position. Each tap flips one
 * position and redraws only that row. Loading starts in initData through ProblemLoadLauncher in
 * the fragment's lifecycle scope; until that fills the adapter, or if it adds no rows, the empty
 * view shows its no-network text.
 */
package com.ralterix.hidden.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.help.ProblemLoadLauncher
import com.ralterix.hidden.databinding.FragmentProblemBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.adapter.ProblemAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.widget.EmptyStateView

/** Common problems (articles of type "ISSUE"); tapping a row shows or hides its answer. */
class ProblemFragment : BaseFragment() {

    /**
     * Held as a Lazy rather than delegated with by, so the view model is created only when .value
     * is read.
     */
    val userViewModel: Lazy<UserViewModel> = viewModel()

    val adapter = ProblemAdapter()

    lateinit var binding: FragmentProblemBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProblemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // BaseQuickAdapter shows this view whenever its data is empty, which includes the time
        // before the first load finishes.
        adapter.setEmptyView(EmptyStateView(requireContext()).apply { setEmptyText("暂无网络，请检查后重试") })
        adapter.setOnItemClickListener { _, _, position ->
            if (!adapter.expandedPositions.remove(Integer.valueOf(position))) adapter.expandedPositions.add(position)
            adapter.notifyItemChanged(position)
        }
        binding.mustRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mustRecyclerView.adapter = adapter
    }

    override fun initData() {
        lifecycleScope.launch { ProblemLoadLauncher(this@ProblemFragment).invoke() }
    }
}
