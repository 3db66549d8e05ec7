/*
 * Passes a list to CTVideoFragment's adapter through setStyle with style 0, from a coroutine body.
 * create makes a new instance holding the same fragment and list reference, and invoke runs it
 * once with Unit.
 */
package app.hidden.actions;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.CTVideoFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class VideoListUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final CTVideoFragment fragment;
    public final ArrayList items;

    public VideoListUpdateCoroutine(CTVideoFragment cTVideoFragment, ArrayList arrayList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = cTVideoFragment;
        this.items = arrayList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Only the fragment and the list are carried; the scope argument goes unused.
        return new VideoListUpdateCoroutine(this.fragment, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VideoListUpdateCoroutine videoListUpdateCoroutine = (VideoListUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Nothing in the body suspends, so invoke returns Unit directly after it.
        videoListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is thrown before the adapter is looked up.
        kotlin.ResultKt.throwOnFailure(obj);
        PrivacyAdapter privacyAdapter = this.fragment.adapter;
        // The adapter must be set before this runs. Otherwise the throw after Intrinsics.throwUninitializedPropertyAccessException("mAdapter") ends
        // the coroutine and the list is never handed over.
        if (privacyAdapter != null) {
            // The constructor's list goes to setStyle unchanged, with no copy made here.
            privacyAdapter.setStyle(0, this.items);
            return kotlin.Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }
}
