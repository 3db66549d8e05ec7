/*
 * Hosts the diary list. onViewCreated attaches the lazily built DiaryAdapter, an
 * AdItemVisibleScrollLoadListener sharing that adapter, and click handlers with selectors 0, 2 and
 * 3. It starts two collectors on the view lifecycle scope, which are cancelled with the view.
 * onResume calls viewModel.load each time, so the collectors see fresh data after each return to
 * the screen. showEmptyView swaps the empty layout and the list.
 */
package com.ralterix.hidden.ui.diary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.diary.callbacks.DiaryListCallback
import app.diary.callbacks.DiaryListClickHandler
import app.diary.callbacks.DiaryListFirstFlowCollector
import app.diary.callbacks.DiaryListSecondFlowCollector
import com.ralterix.hidden.databinding.FragmentDiaryListBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.views.AdItemVisibleScrollLoadListener
import kotlinx.coroutines.launch

/** The diary list (entries newest first, with one ad row); opened by class name in StubActivity. */
class DiaryListFragment : BaseFragment() {

    lateinit var mBinding: FragmentDiaryListBinding

    val viewModel: DiaryViewModel by viewModels()

    @JvmField
    val adapterLazy: Lazy<DiaryAdapter> = lazy { DiaryListCallback(this, 1).invoke() as DiaryAdapter }

    @JvmField
    var adItemListener: AdItemVisibleScrollLoadListener? = null

    fun getDiaryViewModel(): DiaryViewModel = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentDiaryListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is resolved before the listener, which takes it as an argument.
        val adapter = adapterLazy.value
        val listener = AdItemVisibleScrollLoadListener(requireContext(), adapter)
        adItemListener = listener
        mBinding.rvDiary.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvDiary.adapter = adapter
        mBinding.rvDiary.addOnScrollListener(listener)
        mBinding.ivMine.setOnClickListener { DiaryListClickHandler(this, 0).invoke(it) }
        mBinding.btnAdd.setOnClickListener { DiaryListClickHandler(this, 2).invoke(it) }
        mBinding.llEmpty.setOnClickListener { DiaryListClickHandler(this, 3).invoke(it) }
        // Both collectors run on the view's lifecycle scope, so they stop when the view is
        // destroyed and start again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { DiaryListFirstFlowCollector(this@DiaryListFragment).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { DiaryListSecondFlowCollector(this@DiaryListFragment).invoke(this) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.load()
    }

    companion object {
        @JvmStatic
        fun showEmptyView(fragment: DiaryListFragment, show: Boolean) {
            // Exactly one of the empty layout and the list is visible after this call.
            fragment.mBinding.llEmpty.visibility = if (show) View.VISIBLE else View.GONE
            fragment.mBinding.rvDiary.visibility = if (show) View.GONE else View.VISIBLE
        }
    }
}
