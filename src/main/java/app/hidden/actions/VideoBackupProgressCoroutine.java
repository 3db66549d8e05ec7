/*
 * Fills VideoBackupFragment's storage panel and then gives it a list, inside a coroutine body. The
 * used amount, total minus available, and the total are written as "G" labels, and the same pair
 * sets the progress bar's max and progress. The adapter gets the list through setStyle(0, ...)
 * only after those four writes. Each binding access is preceded by a null check, and a null
 * binding or adapter stops the body with UninitializedPropertyAccessException.
 */
package app.hidden.actions;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.databinding.FragmentVideoBackupBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.VideoBackupFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class VideoBackupProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoBackupFragment fragment;
    /**
     * Shown with a "G" suffix and, cast to int, used as the bar's maximum.
     */
    public final long total;
    /**
     * Appears only as part of total minus available, never on its own.
     */
    public final long available;
    public final ArrayList items;

    public VideoBackupProgressCoroutine(VideoBackupFragment videoBackupFragment, long j, long j2, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = videoBackupFragment;
        this.total = j;
        this.available = j2;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // All four captured values pass into the copy; the scope argument is ignored.
        return new VideoBackupProgressCoroutine(this.fragment, this.total, this.available, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VideoBackupProgressCoroutine videoBackupProgressCoroutine = (VideoBackupProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        videoBackupProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        VideoBackupFragment videoBackupFragment = this.fragment;
        FragmentVideoBackupBinding fragmentVideoBackupBinding = videoBackupFragment.binding;
        if (fragmentVideoBackupBinding != null) {
            StringBuilder sb = new StringBuilder();
            long j = this.available;
            long j2 = this.total;
            // With total 64 and available 20, this label reads "44G", the next reads "64G", and
            // the bar gets max 64 and progress 44. Available above total gives a negative
            // difference.
            fragmentVideoBackupBinding.mustSpaceUseTv.setText(sb.append(j2 - j).append('G').toString());
            FragmentVideoBackupBinding fragmentVideoBackupBinding2 = videoBackupFragment.binding;
            if (fragmentVideoBackupBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentVideoBackupBinding2.mustSpaceAllTv.setText(j2 + "G");
            FragmentVideoBackupBinding fragmentVideoBackupBinding3 = videoBackupFragment.binding;
            if (fragmentVideoBackupBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The int casts here and below wrap for values above Integer.MAX_VALUE instead of
            // clamping.
            fragmentVideoBackupBinding3.mustProgressBar.setMax((int) j2);
            FragmentVideoBackupBinding fragmentVideoBackupBinding4 = videoBackupFragment.binding;
            if (fragmentVideoBackupBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentVideoBackupBinding4.mustProgressBar.setProgress((int) (j2 - j));
            // The adapter check comes last, so with a null adapter the labels and bar are already
            // updated when the throw happens, but the list is never handed over.
            PrivacyAdapter privacyAdapter = videoBackupFragment.adapter;
            if (privacyAdapter != null) {
                privacyAdapter.setStyle(0, this.items);
                return kotlin.Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
        throw null;
    }
}
