/*
 * Coroutine block that refreshes the backup-space screen. From a total and a free size it shows
 * the used amount, the total and a fractional progress value. It then gives the privacy adapter
 * one of two captured lists, chosen by the activity's current type. The binding and adapter are
 * reread from the activity at each step and must be initialized before this runs.
 */
package app.ui.actions;

import com.ralterix.hidden.databinding.ActivityBackupSpaceBinding;
import com.ralterix.hidden.ui.BackupSpaceActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class UpdateBackupSpaceUi extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final BackupSpaceActivity activity;
    public final long total;
    public final long free;
    public final ArrayList items;
    public final ArrayList selected;

    /**
     * Arguments arrive in the order total, free, the list for type 1, the list for type 2. create
     * repeats that order, so the copy gets identical values.
     */
    public UpdateBackupSpaceUi(BackupSpaceActivity activity, long j, long j2, ArrayList arrayList, ArrayList arrayList2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.total = j;
        this.free = j2;
        this.items = arrayList;
        this.selected = arrayList2;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdateBackupSpaceUi(activity, total, free, items, selected, continuation);
    }

    @Override
    public final Object invoke(Object view, Object continuation) {
        return ((UpdateBackupSpaceUi) create((kotlinx.coroutines.CoroutineScope) view, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BackupSpaceActivity activity = this.activity;
        ActivityBackupSpaceBinding binding = activity.mDataBinding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Example: a total of 128 and free of 40 give used 88, shown as "88G" next to "/128G".
        long used = this.total - this.free;
        String ly = new StringBuilder().append(used).append('G').toString();
        binding.usedSpaceTv.setText(ly);
        ActivityBackupSpaceBinding openFolderInnerGroup = activity.mDataBinding;
        if (openFolderInnerGroup == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        String ly2 = "/" + this.total + "G";
        openFolderInnerGroup.totalSpaceTv.setText(ly2);
        // This is float division, so the same numbers give 0.6875. A total of 0 gives NaN or an
        // infinity instead of an exception.
        float progress = (float) used / this.total;
        ActivityBackupSpaceBinding binding2 = activity.mDataBinding;
        if (binding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding2.spaceProgress.setProgress(progress);
        // Type 1 shows items and type 2 shows selected. Any other type leaves the adapter as it
        // was.
        int i = activity.currentType;

        if (i != 1) {
            if (i == 2) {
                PrivacyAdapter privacyAdapter = activity.mAdapter;
                if (privacyAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                privacyAdapter.setStyle(0, this.selected);
            }
        } else {
            PrivacyAdapter privacyAdapter = activity.mAdapter;
            if (privacyAdapter == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter.setStyle(0, this.items);
        }
        return kotlin.Unit.INSTANCE;
    }
}
