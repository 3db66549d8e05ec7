/*
 * Shows locally saved notes in a two-column grid with ads mixed in, plus a feed ad slot that
 * follows the VIP state. onCreateView inflates the layout and builds the binding, and
 * onViewCreated wires the buttons and the adapter. observeData passes each new note list from the
 * view model to a handler, and onResume asks the view model to reload from storage so the list
 * stays current. The binding and the adapter are set in that order, and the later steps that read
 * them throw while they are still unset.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import kotlin.jvm.internal.Intrinsics;
import com.cskskj.khide.R;
import com.ralterix.hidden.databinding.FragmentNoteBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.AdSpanSizeLookup;
import com.ralterix.hidden.ui.adapter.AdScrollListener;
import com.ralterix.hidden.ui.adapter.NoteAdAdapter2;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ViewModelFactoryLambda;

import app.ads2.AdLoader;
import app.calendar.FunctionObserver;
import app.hidden.actions.NoteFragmentClickHandler;
import app.hidden.actions.NoteLocalActionHandler;

import kotlin.LazyKt;

import org.greenrobot.eventbus.Subscribe;

import events.VipChangeEvent;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.view.ViewUtils;

public final class NoteFragment extends BaseFragment {
    /**
     * Set only by onCreateView; every read below checks it and throws
     * UninitializedPropertyAccessException while it is null.
     */
    public FragmentNoteBinding binding;
    /**
     * Created in onViewCreated and shared with the grid's span lookup and scroll listener.
     */
    public NoteAdAdapter2 adapter;

    /**
     * Built on the first getValue through the factory lambda; LazyThreadSafetyMode.NONE does no
     * locking, so it is read only from the main-thread lifecycle callbacks here.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new
            ViewModelFactoryLambda(this,
            new AddApplicationLoadTask(this, 14), 12));

    @Override public final void observeData() {
        NoteLocalViewModel vm = (NoteLocalViewModel) this.viewModel.getValue();
        // Observes with the fragment itself as lifecycle owner, so updates stop once the fragment
        // is destroyed, and the handler receives each list the view model posts.
        vm.notesLiveData.observe(this, new FunctionObserver(new NoteFragmentClickHandler(this, 2),6));
    }

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_note, container, false);
        // i is updated before each lookup so that, when one fails, the exception names the ID of
        // that missing view.
        int i = R.id.btn_empty_add;
        ShapeTextView shapeTextView = (ShapeTextView) ViewBindings.findChildViewById(inflate, i);
        if(shapeTextView != null) {
            i = R.id.btn_right;
            ShapeTextView shapeTextView2 = (ShapeTextView) ViewBindings.findChildViewById(inflate, i);
            if(shapeTextView2 != null) {
                i = R.id.empty_view;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
                if(nestedScrollView != null) {
                    i = R.id.fl_ad;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                    if(frameLayout != null) {
                        i = R.id.ll_top;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        // ll_top, tv_tip and tv_title must exist in the layout even though the
                        // binding does not keep them.
                        if(linearLayout != null) {
                            i = R.id.rcv_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                            if(recyclerView != null) {
                                i = R.id.tv_tip;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if(textView != null) {
                                    i = R.id.tv_title;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if(textView2 != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        // Reached only once all eight lookups succeed; the root
                                        // view itself is the ConstraintLayout.
                                        this.binding = new FragmentNoteBinding(constraintLayout, shapeTextView, shapeTextView2, nestedScrollView, frameLayout, recyclerView);
                                        return constraintLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Reloads from storage on each resume, so notes added or deleted on other screens appear when
     * returning here.
     */
    @Override public final void onResume() {
        super.onResume();
        ((NoteLocalViewModel) this.viewModel.getValue()).refreshNotes();
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentNoteBinding fragmentNoteBinding = this.binding;
        if(fragmentNoteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The handlers take an index that picks their action; 0 and 1 here differ from the 2 used
        // for the list observer.
        ViewUtils.setOnSafeClickListener(fragmentNoteBinding.btnRight, new NoteFragmentClickHandler(this, 0));
        FragmentNoteBinding fragmentNoteBinding2 = this.binding;
        if(fragmentNoteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ViewUtils.setOnSafeClickListener(fragmentNoteBinding2.btnEmptyAdd, new NoteFragmentClickHandler(this, 1));
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter needs the activity, which is also reused below as the grid's context.
        NoteAdAdapter2 mAdapter2 = new NoteAdAdapter2(requireActivity);
        this.adapter = mAdapter2;
        FragmentNoteBinding fragmentNoteBinding3 = this.binding;
        if(fragmentNoteBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        RecyclerView recyclerView = fragmentNoteBinding3.rcvView;
        if(recyclerView != null) {
            recyclerView.setAdapter(mAdapter2);

            FragmentActivity fragmentActivity = mAdapter2.activity;
            // Two columns; AdSpanSizeLookup decides per position how many of them an item takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(fragmentActivity, 2);
            gridLayoutManager.setSpanSizeLookup(new AdSpanSizeLookup(mAdapter2));
            recyclerView.setLayoutManager(gridLayoutManager);

            // The scroll listener receives both the adapter and the list view it watches.
            recyclerView.addOnScrollListener(new AdScrollListener(mAdapter2, recyclerView));
        }

        NoteAdAdapter2 mAdapter = this.adapter;
        if(mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Click callbacks are set after the adapter is attached; NoteLocalActionHandler indices 0
        // and 1 separate a tap from a long press.
        mAdapter.onItemClick = new NoteLocalActionHandler(this, 0);
        mAdapter.onItemLongClick = new NoteLocalActionHandler(this, 1);
    }

    /**
     * Delivered on the main thread, so views can be changed directly; it reads the binding, so an
     * event that arrives before onCreateView throws.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isVip = event.isVip;
        Log.e("CJAdSdk-xgx", isVip+"");
        if(isVip) {
            FragmentNoteBinding fragmentNoteBinding = this.binding;
            if(fragmentNoteBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // VIP users get every ad view removed from the slot, and nothing is loaded.
            fragmentNoteBinding.flAd.removeAllViews();
            return;
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentNoteBinding fragmentNoteBinding2 = this.binding;
        if(fragmentNoteBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout frameLayout = fragmentNoteBinding2.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // Otherwise a feed ad is loaded into the same slot, each time a non-VIP event arrives.
        AdLoader.loadFeedAd(requireActivity, frameLayout, null, null, null, 60);
    }
}
