package app.ads2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import continuations.SafeContinuation;
import imaging.ImageTarget;

public final class BitmapContinuationTarget extends ImageTarget {
    public final Continuation continuation;

    public BitmapContinuationTarget(SafeContinuation safeContinuation) {
        super();
        this.continuation = safeContinuation;
    }

    @Override
    public final void onResourceReady(Object obj) {
        this.continuation.resumeWith((Bitmap) obj);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.continuation.resumeWith(null);
    }
}
