/*
 * Updates PictureBackupFragment's storage panel and hands it a list, inside a coroutine body. Used
 * space is total minus available; it is shown with a "G" suffix beside the total, and the same two
 * numbers become the progress bar's max and progress. Only after the four view updates is the list
 * passed to the adapter with setStyle(0, ...). The binding is re-read and null-checked before each
 * use, and a missing binding or adapter ends the body with UninitializedPropertyAccessException.
 */
package app.hidden.actions;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.databinding.FragmentPictureBackupBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.PictureBackupFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class PictureBackupProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PictureBackupFragment fragment;
    /**
     * Printed with a "G" suffix and used as the bar's max after an int cast.
     */
    public final long total;
    /**
     * Only its difference from total is shown, never this value by itself.
     */
    public final long available;
    public final ArrayList items;

    public PictureBackupProgressCoroutine(PictureBackupFragment pictureBackupFragment, long j, long j2, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = pictureBackupFragment;
        this.total = j;
        this.available = j2;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The copy keeps all four captured values; the scope argument is dropped.
        return new PictureBackupProgressCoroutine(this.fragment, this.total, this.available, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        PictureBackupProgressCoroutine pictureBackupProgressCoroutine = (PictureBackupProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pictureBackupProgressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PictureBackupFragment pictureBackupFragment = this.fragment;
        FragmentPictureBackupBinding fragmentPictureBackupBinding = pictureBackupFragment.binding;
        if (fragmentPictureBackupBinding != null) {
            StringBuilder sb = new StringBuilder();
            long j = this.available;
            long j2 = this.total;
            // For total 128 and available 48, this shows "80G", the next label shows "128G", and
            // the bar gets max 128 and progress 80. If available exceeds total, the difference is
            // negative.
            fragmentPictureBackupBinding.mustSpaceUseTv.setText(sb.append(j2 - j).append('G').toString());
            FragmentPictureBackupBinding fragmentPictureBackupBinding2 = pictureBackupFragment.binding;
            if (fragmentPictureBackupBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentPictureBackupBinding2.mustSpaceAllTv.setText(j2 + "G");
            FragmentPictureBackupBinding fragmentPictureBackupBinding3 = pictureBackupFragment.binding;
            if (fragmentPictureBackupBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The long is narrowed to int, so values above Integer.MAX_VALUE wrap rather than
            // clamp; the same holds for the progress below.
            fragmentPictureBackupBinding3.mustProgressBar.setMax((int) j2);
            FragmentPictureBackupBinding fragmentPictureBackupBinding4 = pictureBackupFragment.binding;
            if (fragmentPictureBackupBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            fragmentPictureBackupBinding4.mustProgressBar.setProgress((int) (j2 - j));
            // The adapter is read only after the labels and bar are set, so a null adapter leaves
            // the panel updated but the list not delivered.
            PrivacyAdapter privacyAdapter = pictureBackupFragment.adapter;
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
