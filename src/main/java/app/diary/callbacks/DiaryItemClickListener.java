/*
 * Handles taps on rows of the diary list. A tap on a row's more icon opens a delete confirmation
 * dialog for that row's diary, and a tap on a row of type 0 starts the add-or-edit screen through
 * the router. Both handlers read the row from the adapter's data by position, so the adapter given
 * here must be the one the list is bound to. The adapter passed into each callback is ignored in
 * favour of the stored one.
 */
package app.diary.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cskskj.khide.R;
import com.ralterix.hidden.database.entity.DiaryEntity;
import com.ralterix.hidden.dialog.BaseDialogFragment;
import com.ralterix.hidden.ui.diary.DiaryAdapter;
import com.ralterix.hidden.ui.diary.DiaryAddOrEditFragment;
import com.ralterix.hidden.ui.diary.DiaryDeleteConfirmDialog;
import com.ralterix.hidden.ui.diary.DiaryListFragment;

import app.diary.model.DiaryListItem;
import app.dialog.ActionLambda;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.registry.DispatchFunction;
import app.router.AppRouter;

public final class DiaryItemClickListener implements OnItemChildClickListener, OnItemClickListener {

    /**
     * Source of row data for both handlers. Positions from the callbacks index into its data list.
     */
    public final DiaryAdapter adapter;
    /**
     * Supplies the child fragment manager for the dialog and the context for starting the editor.
     */
    public final DiaryListFragment fragment;

    public DiaryItemClickListener(DiaryAdapter adapter, DiaryListFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DiaryAdapter adapter_ = this.adapter;
        // These checks throw if the stored adapter, the stored fragment or the clicked view is
        // null.
        Intrinsics.checkNotNullParameter(adapter_, "$this_apply");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // A position outside the data list throws IndexOutOfBoundsException, and every row must be
        // a DiaryListItem or the cast fails.
        DiaryListItem item = (DiaryListItem) adapter_.getData().get(position);
        int id_ = view.getId();
        // Child views other than the more icon are ignored.
        if (id_ == R.id.iv_more) {
            DiaryEntity diary = item.diary;
            final DiaryDeleteConfirmDialog dialog = new DiaryDeleteConfirmDialog();
            // The confirm action is built from the list fragment and this row's diary, so
            // confirming acts on the diary that was tapped even if the list changes later.
            ActionLambda action = new ActionLambda(5, fragment, diary);
            dialog.onConfirm = action;
            // Using the child manager ties the dialog's lifecycle to the list fragment rather than
            // to its activity.
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            BaseDialogFragment.showDialog(dialog, fragmentManager);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View unUsed, int position) {
        DiaryAdapter adapter_ = this.adapter;
        Intrinsics.checkNotNullParameter(adapter_, "$this_apply");
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(unUsed, "<anonymous parameter 1>");
        DiaryListItem item = (DiaryListItem) adapter_.getData().get(position);
        int type = item.type;
        // only items of type 0 open the editor
        if (type == 0) {
            // Wraps the tapped row so the router can hand it to the editor it starts.
            DispatchFunction dispatch = new DispatchFunction(item, 25);
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // tap arrives.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            AppRouter.startStubActivity(context, DiaryAddOrEditFragment.class.getName(), dispatch);
        }
    }

}
