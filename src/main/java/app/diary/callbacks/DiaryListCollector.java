/*
 * Collects two kinds of flow values for the diary list screen, and the variant chooses which.
 * Variant 0 receives the rows: it toggles the empty view and replaces the adapter's data. When
 * there are rows, it also posts a visibility check for the ad scroll listener onto the
 * RecyclerView. Any other variant receives a boolean delete result; on true it shows a toast and
 * starts loading the diary list again on the IO dispatcher in the view model's scope.
 */
package app.diary.callbacks;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.diary.DiaryAdapter;
import com.ralterix.hidden.ui.diary.DiaryListFragment;
import com.ralterix.hidden.ui.diary.DiaryViewModel;
import com.ralterix.hidden.views.AdItemVisibleScrollLoadListener;

import java.util.List;


import app.core.CoroutineUtils;
import app.core.ToastUtils;
import kotlin.coroutines.Continuation;
import app.diary.model.DiaryListItem;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DiaryListCollector implements FlowCollector {

    /**
     * 0 means the value is a List of DiaryListItem; any other value means it is a Boolean delete
     * result.
     */
    public final int variant;
    public final DiaryListFragment fragment;

    public DiaryListCollector(DiaryListFragment fragment, int i) {
        variant = i;
        switch (variant) {
            case 0:
                this.fragment = fragment;
                break;
            default:
                this.fragment = fragment;
                break;
        }
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Both branches return Unit.INSTANCE, so collection never stops on a given value.
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // This is an unchecked cast, so a non-List value throws here.
                List<DiaryListItem> list = (List<DiaryListItem>) value;
                if (!list.isEmpty()) {
                    // The empty view is hidden before the new rows are set.
                    DiaryListFragment.showEmptyView(fragment, false);
                    ((DiaryAdapter) fragment.adapterLazy.getValue()).setList(list);
                    AdItemVisibleScrollLoadListener adItemListener = fragment.adItemListener;
                    // A null adItemListener falls to the else branch, which throws the
                    // uninitialized-property exception. If the listener exists but has no adapter,
                    // the check is skipped.
                    if (adItemListener != null) {
                        BaseQuickAdapter boundAdapter = adItemListener.getAdapter();
                        if (boundAdapter != null) {
                            View recyclerView = boundAdapter.getRecyclerView();
                            // A null RecyclerView means the adapter is not yet attached, so this
                            // throws rather than silently skipping the check.
                            if (recyclerView == null) {
                                throw new IllegalStateException("Please get it after onAttachedToRecyclerView()");
                            }
                            // Posting queues the check after the current work on the view's
                            // thread, so it looks at the view after the new list has been handed
                            // over.
                            recyclerView.post(() -> adItemListener.checkVisibleItems((RecyclerView) recyclerView));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adItemListener");
                        throw null;
                    }
                } else {
                    // An empty list shows the empty view and clears the adapter.
                    DiaryListFragment.showEmptyView(fragment, true);
                    ((DiaryAdapter) fragment.adapterLazy.getValue()).setList(null);
                }
                return unit;
            }

            default: {
                // Unboxing throws if the emitted value is null or not a Boolean.
                boolean success = (boolean)value;
                if (success) {
                    ToastUtils.show(fragment, "删除成功");
                    DiaryViewModel viewModel = fragment.getViewModel();
                    // The reload runs on the IO dispatcher inside the view model's scope, so the
                    // list refreshes after each successful delete.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), 0, (scope, cont) -> DiaryLoadCoroutineKt.loadDiaryList(viewModel, (Continuation) cont), 2);
                }
                return unit;
            }
        }

    }

}
