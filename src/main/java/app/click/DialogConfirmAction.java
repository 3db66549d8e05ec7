package app.click;

import com.pelsavel.android.me.activity.LocalRewardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The buttons of the reward close-confirm dialog. Kind 0 gives up: the screen closes without the
 * reward. Any other kind continues: the video plays on and the countdown runs again.
 */
public final class DialogConfirmAction implements Function0<Unit> {
    public final LocalRewardActivity activity;
    public final int kind;

    public DialogConfirmAction(LocalRewardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.videoView.resume();
            activity.getCountDownViewModel().counting = true;
        }
        return Unit.INSTANCE;
    }
}
