/*
 * One listener class serves six dialog buttons, selected by the type code. Codes 0 to 3 dismiss
 * the dialog first and then run the callback. Code 4 and any other value run the callback first
 * and dismiss afterward. Two constructors take the same three values in different argument orders,
 * so callers must match the order of the one they use. Each branch checks both fields for null at
 * click time and throws before it dismisses or calls anything.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import com.pelsavel.android.me.activity.LocalRewardActivity;

import kotlin.jvm.functions.Function0;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    /**
     * A no-argument Kotlin function; the value it returns is discarded.
     */
    public final Function0 callback;

    public RewardDialogClickListener(Dialog dialog, Function0 function0, int type) {
        this.type = type;
        this.dialog = dialog;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        Function0 function;
        switch (type) {
            case 0:
                int giveUpCode = LocalRewardActivity.initialCode;
                dialog = this.dialog;
                function = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$giveUpBack");
                // The dialog is already dismissed when the callback runs. A callback that throws
                // therefore still leaves the dialog closed.
                dialog.dismiss();
                function.invoke();
                return;
            case 1:
                int continueCode = LocalRewardActivity.initialCode;
                dialog = this.dialog;
                function = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$continueBack");
                dialog.dismiss();
                function.invoke();
                return;
            case 2:
                dialog = this.dialog;
                function = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$close");
                dialog.dismiss();
                function.invoke();
                return;
            case 3:
                dialog = this.dialog;
                function = this.callback;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$suggestionCallBack");
                dialog.dismiss();
                function.invoke();
                return;
            case 4:
                function = this.callback;
                Dialog dialogx = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$onConfirm");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogx, "$dialog");
                // Here the callback runs first. If it throws, dismiss is never reached and the
                // dialog stays open.
                function.invoke();
                dialogx.dismiss();
                return;
            // Reached by 5 and by any code outside 0 to 4, with the same callback-then-dismiss
            // order as case 4.
            default:
                function = this.callback;
                dialogx = this.dialog;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "$onCancle");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogx, "$dialog");
                function.invoke();
                dialogx.dismiss();
        }
    }

    /**
     * Same fields as the first constructor, but it takes the function before the dialog.
     */
    public RewardDialogClickListener(Function0 function0, Dialog dialog, int type) {
        this.type = type;
        this.callback = function0;
        this.dialog = dialog;
    }
}
