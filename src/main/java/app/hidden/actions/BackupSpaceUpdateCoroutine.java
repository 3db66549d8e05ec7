/*
 * A coroutine body that fills the backup-space screen. It writes the remaining and total sizes
 * with a "G" suffix, sets a progress bar to remaining out of total, and gives the adapter
 * whichever of three lists matches the fragment's current tab. invoke builds a fresh instance
 * through create, carrying the captured sizes and lists, and runs invokeSuspend once without
 * suspending. The fragment's binding and adapter must be initialised first; otherwise a later step
 * throws after earlier steps have already updated the views.
 */
package app.hidden.actions;

import com.ralterix.hidden.databinding.FragmentBackupSpaceBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.BackupSpaceFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class BackupSpaceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupSpaceFragment fragment;
    /**
     * Sizes are whole numbers and are displayed followed by "G"; no unit conversion happens here.
     */
    public final long totalSize;
    public final long usedSize;
    /**
     * Handed to the adapter when the current tab equals imageTab.
     */
    public final ArrayList firstList;
    /**
     * Handed to the adapter when the current tab equals videoTab.
     */
    public final ArrayList secondList;
    /**
     * Handed to the adapter for any other tab value.
     */
    public final ArrayList thirdList;

    public BackupSpaceUpdateCoroutine(BackupSpaceFragment backupSpaceFragment, long totalSize, long usedSize,
                               ArrayList firstList, ArrayList secondList, ArrayList thirdList, Continuation continuation) {
        super(2, continuation);
        this.fragment = backupSpaceFragment;
        this.totalSize = totalSize;
        this.usedSize = usedSize;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored; the new instance copies only the captured fields plus the
        // continuation.
        BackupSpaceUpdateCoroutine coroutine = new BackupSpaceUpdateCoroutine(this.fragment, this.totalSize,
                this.usedSize, this.firstList, this.secondList, this.thirdList, continuation);
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a CoroutineScope or null; other types throw ClassCastException.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation completion = (Continuation) continuation;
        BackupSpaceUpdateCoroutine coroutine = (BackupSpaceUpdateCoroutine) create(scope, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BackupSpaceFragment backupFragment = this.fragment;
        FragmentBackupSpaceBinding binding = backupFragment.binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        } else {
            StringBuilder builder = new StringBuilder();
            long total = this.totalSize;
            // Example: total 64 and used 20 give "44G" in the first text view, "64G" in the
            // second, and progress 44 of 64. A used size larger than total gives a negative
            // figure.
            long remaining = total - this.usedSize;
            String text = builder.append(remaining).append('G').toString();
            binding.mustSpaceUseTv.setText(text);
            binding = backupFragment.binding;

            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            } else {
                binding.mustSpaceAllTv.setText(total + "G");
                // The long-to-int cast keeps only the low 32 bits, so values beyond the int range
                // wrap.
                int progress = (int) remaining;
                binding = backupFragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else {
                    // The maximum is set before the progress, so the progress is clamped against
                    // the new maximum rather than the old one.
                    binding.mustProgressBar.setMax((int) total);
                    binding = backupFragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    } else {
                        binding.mustProgressBar.setProgress(progress);
                        PrivacyAdapter adapter = backupFragment.adapter;
                        if (adapter == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        } else {
                            // pick the list matching the selected tab
                            int tab = backupFragment.currentTab;
                            // imageTab is compared first, so if imageTab and videoTab hold the
                            // same value, firstList wins. Any unmatched tab, including an unset
                            // one, gets thirdList.
                            ArrayList list = tab == backupFragment.imageTab ? this.firstList : (tab == backupFragment.videoTab ? this.secondList : this.thirdList);
                            // Passes the chosen list to the adapter together with style code 0.
                            adapter.setStyle(0, list);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
    }
}
