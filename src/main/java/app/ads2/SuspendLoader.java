package app.ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    Object loadAd(Activity activity, Continuation continuation);
}
