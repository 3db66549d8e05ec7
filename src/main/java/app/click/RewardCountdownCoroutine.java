/*
 * A coroutine body that redraws the reward countdown for one seconds value. A positive value shows
 * the countdown container and the close icon and writes the remaining seconds. Zero or a negative
 * value clears the text and hides the container. invoke builds a fresh instance through create,
 * which copies the number into countdownSeconds, then runs invokeSuspend once. The body never
 * suspends, so each call finishes synchronously and returns Unit.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelsavel.android.me.activity.LocalRewardActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

public final class RewardCountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalRewardActivity activity;
    /**
     * Set only by create from the incoming value and read only by invokeSuspend.
     */
    public int countdownSeconds;

    public RewardCountdownCoroutine(LocalRewardActivity localRewardActivity, Continuation continuation) {
        // Arity 2 matches the two invoke arguments: the value and the continuation.
        super(2, continuation);
        this.activity = localRewardActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RewardCountdownCoroutine coroutine = new RewardCountdownCoroutine(this.activity, continuation);
        // The value must be a Number; any other type throws ClassCastException here.
        coroutine.countdownSeconds = ((Number) value).intValue();
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Integer seconds = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        // Each call works on a new instance, so this object's own countdownSeconds is never
        // overwritten by a later value.
        RewardCountdownCoroutine coroutine = (RewardCountdownCoroutine) create(seconds, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; invoke always passes Unit, so this
        // passes.
        ResultKt.throwOnFailure(result);
        int seconds = this.countdownSeconds;
        LocalRewardActivity rewardActivity;
        // Example: 5 makes the container and close icon visible and puts 5 followed by "s" into
        // the text. 0 takes the else branch and hides the container.
        if (seconds > 0) {
            rewardActivity = this.activity;
            View container = rewardActivity.countDownContainer;
            // Each missing view throws at its own check, and changes already made stay applied.
            // For example, a null imageClose throws after the container was already made visible.
            if (container == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                throw null;
            } else {
                container.setVisibility(View.VISIBLE);
                ImageView closeView = rewardActivity.imageClose;
                if (closeView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("imageClose");
                    throw null;
                } else {
                    closeView.setVisibility(View.VISIBLE);
                    TextView countText = rewardActivity.rewardTimeText;
                    if (countText == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                        throw null;
                    } else {
                        String text = "奖励将于" + seconds + "s后发放";
                        countText.setText(text);
                    }
                }
            }
        } else {
            // At zero or below, the close icon's visibility is left as it was; only the text and
            // the container change.
            rewardActivity = this.activity;
            TextView countText = rewardActivity.rewardTimeText;
            if (countText == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownTextView");
                throw null;
            } else {
                // The text is cleared before the container is hidden, so stale seconds are not
                // shown if the container is made visible again.
                countText.setText("");
                View container = rewardActivity.countDownContainer;
                if (container == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("countDownContainer");
                    throw null;
                } else {
                    container.setVisibility(View.GONE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
