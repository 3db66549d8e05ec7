package app.ads2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.coroutines.Continuation;

public final class BitmapContinuationTarget extends CustomTarget<Bitmap> {
    public final Continuation continuation;
    private boolean resumed;

    public BitmapContinuationTarget(Continuation safeContinuation) {
        super();
        this.continuation = safeContinuation;
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        resumed = true;
        this.continuation.resumeWith((Bitmap) obj);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        resumed = true;
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        if (resumed) {
            return;
        }
        resumed = true;
        this.continuation.resumeWith(null);
    }
}
