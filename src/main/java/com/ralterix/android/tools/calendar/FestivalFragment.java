/*
 * Lists festivals in a vertical RecyclerView backed by a FestivalAdapter. initView attaches the
 * adapter and then launches FestivalFragmentLoader on the IO dispatcher, passing this fragment.
 * The adapter field is filled at construction, so it exists before the loader runs.
 */
package com.ralterix.android.tools.calendar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cskskj.khide.R;
import com.ralterix.android.tools.base.BaseFragment;
import com.ralterix.android.tools.base.BaseViewModel;

import app.calendar.FestivalFragmentLoaderKt;
import app.core.CoroutineUtils;

import kotlinx.coroutines.Dispatchers;

public final class FestivalFragment extends BaseFragment<BaseViewModel<?>> {

    @Override
    public final void observeData() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_festival;
    }

    /** The coming festivals, filled by FestivalFragmentLoader. */
    public final FestivalAdapter adapter = new FestivalAdapter();

    @Override
    public final void initView() {
        RecyclerView recyclerView = requireView().findViewById(R.id.must_recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        // The adapter is attached before the load starts, so the list is already bound when the
        // loader runs.
        CoroutineUtils.launch(this,
                Dispatchers.getIO(),
                0, (scope, cont) -> FestivalFragmentLoaderKt.FestivalFragmentLoader(this, (kotlin.coroutines.Continuation) cont), 2);

    }

}
