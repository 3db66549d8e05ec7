package app.ads2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.coroutines.Continuation;

public final class BitmapContinuationTarget extends CustomTarget<Bitmap> {
    public final Continuation continuation;

    public BitmapContinuationTarget(Continuation safeContinuation) {
        super();
        this.continuation = safeContinuation;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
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
