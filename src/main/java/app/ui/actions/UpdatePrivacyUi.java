/*
 * Coroutine block that refreshes the privacy screen. From a total and a free size it fills the
 * used and total labels and an integer progress bar. It shows the select-all control only when the
 * checked list is non-empty. It then hands the privacy adapter the list that matches the
 * activity's current tab. The binding and adapter come from the activity and must be initialized
 * first.
 */
package app.ui.actions;

import android.widget.TextView;

import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import java.util.ArrayList;

import app.view.ViewUtils;

import kotlin.jvm.functions.Function2;

public final class UpdatePrivacyUi extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final PrivacyActivity activity;
    public final long total;
    public final long free;

    public final ArrayList checked;
    public final ArrayList allList;
    public final ArrayList selectedList;

    /**
     * The fifth argument becomes selectedList and the sixth becomes allList. create passes them
     * back in the same constructor order, so the copy keeps this mapping.
     */
    public UpdatePrivacyUi(PrivacyActivity privacyActivity, long j, long j2, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        activity = privacyActivity;
        total = j;
        free = j2;
        checked = arrayList;
        selectedList = arrayList2;
        allList = arrayList3;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdatePrivacyUi(activity, total, free, checked, selectedList, allList, continuation);
    }

    @Override
    public final Object invoke(Object view, Object continuation) {
        return ((UpdatePrivacyUi) create((kotlinx.coroutines.CoroutineScope) view, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PrivacyActivity activity = this.activity;
        ActivityPrivacyBinding binding = activity.mDataBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Example: a total of 64 and free of 20 give used 44, shown as "44G" beside "64G".
        long used = total - free;
        String ly = new StringBuilder().append(used).append('G').toString();
        binding.usedSpaceTv.setText(ly);
        ActivityPrivacyBinding binding2 = activity.mDataBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        String ly2 = total + "G";
        binding2.totalSpaceTv.setText(ly2);
        ActivityPrivacyBinding binding3 = activity.mDataBinding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Both values are cast to int for the integer bar, so in the example the bar has a max of
        // 64 and a progress of 44.
        binding3.spaceProgress.setMax((int) total);
        ActivityPrivacyBinding binding4 = activity.mDataBinding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding4.spaceProgress.setProgress((int) used);
        // The checked list also serves as the default list handed to the adapter below.
        ArrayList arrayList = this.checked;
        if (!arrayList.isEmpty()) {
            ActivityPrivacyBinding binding5 = activity.mDataBinding;
            if (binding5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView textView = binding5.mustSelectAllTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mustSelectAllTv");
            ViewUtils.show(textView);
        } else {
            ActivityPrivacyBinding binding6 = activity.mDataBinding;
            if (binding6 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView textView2 = binding6.mustSelectAllTv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "mustSelectAllTv");
            ViewUtils.hide(textView2);
        }
        PrivacyAdapter privacyAdapter = activity.mAdapter;
        if (privacyAdapter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        int i = activity.currentTab;
        // The selected tab gets selectedList, the all tab gets allList, and any other tab keeps
        // the checked list. The selected-tab test comes first, so it wins if both tab values are
        // equal.
        if (i == activity.selectedTab) {
            arrayList = this.selectedList;
        } else if (i == activity.allTab) {
            arrayList = this.allList;
        }
        privacyAdapter.setStyle(0, arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
