/*
 * Runnable that invokes one stored no-argument lambda; ActivityAdCallback uses it to run callbacks
 * on the UI thread. The type only picks the parameter name shown in the null-check message. Every
 * case, the default included, invokes the same callback once, so all types behave alike unless the
 * callback is null.
 */
package app.ads2;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Function0 callback;

    /**
     * The lambda comes first and the tag second, while the fields are declared the other way
     * round.
     */
    public CallbackRunnable(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Function0 callback = this.callback;
        // ActivityAdCallback sends tags 0, 2, 4, 7 and 9 with onAdFinished and tags 1, 3 and 8
        // with onAdShow.
        switch (type) {
            case 0:
                // A null lambda throws here, with $onAdFinished in the message, before anything is
                // invoked.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onReward");
                callback.invoke();
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 7:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 8:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdShow");
                callback.invoke();
                return;
            case 9:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$onAdFinished");
                callback.invoke();
                return;
            case 10:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                return;
        }
    }
}
