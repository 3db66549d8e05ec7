package app.hidden.actions;

import com.bumptech.glide.d;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.CTVideoFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Hands the prepared item list to the video fragment's adapter. The list given to the constructor
 * is shared by every copy that create makes.
 */
public final class VideoListUpdateCoroutine extends wb.i implements Function2 {
    public final CTVideoFragment fragment;
    public final ArrayList items;

    public VideoListUpdateCoroutine(CTVideoFragment cTVideoFragment, ArrayList arrayList, ub.e continuation) {
        super(2, continuation);
        this.fragment = cTVideoFragment;
        this.items = arrayList;
    }

    @Override
    public final ub.e create(Object obj, ub.e continuation) {
        return new VideoListUpdateCoroutine(this.fragment, this.items, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VideoListUpdateCoroutine videoListUpdateCoroutine = (VideoListUpdateCoroutine) create((mc.e0_2) obj, (ub.e) obj2);
        qb.p unit = qb.p.a;
        videoListUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.b.k(obj);
        PrivacyAdapter privacyAdapter = this.fragment.adapter;
        // The adapter must be set before this runs. Otherwise the throw after d.C("mAdapter") ends
        // the coroutine and the list is never handed over.
        if (privacyAdapter != null) {
            privacyAdapter.d(0, this.items);
            return qb.p.a;
        }
        d.C("mAdapter");
        throw null;
    }
}
