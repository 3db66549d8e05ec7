/*
 * Handles clicks on the local insert-ad screen, using a type code fixed at construction. Code 0
 * and any code above 2 close the activity at once. Code 1 shows the close-feed dialog and leaves
 * closing to that dialog's callback. Code 2 toggles the video mute. The mute toggle takes the
 * button's selected state as its source, so after each click the view is selected exactly when the
 * player is muted.
 */
package app.click;

import android.view.View;

import com.pelsavel.android.me.activity.LocalInsertAdActivity;

import app.ads2.Ad;
import app.dialog.DialogHelper;
import xyz.doikki.videoplayer.player.VideoView;
import kotlin.Unit;

public final class LocalInsertAdClickListener implements View.OnClickListener {
    public final int type;
    public final LocalInsertAdActivity activity;

    public LocalInsertAdClickListener(LocalInsertAdActivity localInsertAdActivity, int type) {
        this.type = type;
        this.activity = localInsertAdActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                Ad netAd = LocalInsertAdActivity.pendingAd;
                LocalInsertAdActivity localInsertAdActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localInsertAdActivity, "this$0");
                localInsertAdActivity.finish();
                return;
            case 1:
                Ad closeAd = LocalInsertAdActivity.pendingAd;
                LocalInsertAdActivity closeActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeActivity, "this$0");
                // The activity closes only if the dialog invokes this callback. The lambda returns
                // Unit because it is passed where a Kotlin function type is expected.
                DialogHelper.showCloseFeedDialog(closeActivity, () -> { closeActivity.finish(); return Unit.INSTANCE; });
                return;
            case 2:
                Ad muteAd = LocalInsertAdActivity.pendingAd;
                LocalInsertAdActivity muteActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(muteActivity, "this$0");
                // Example: an unselected button gives setMute(true) and then becomes selected, and
                // the next click unmutes and deselects it.
                boolean selected = view.isSelected();
                VideoView videoView = muteActivity.videoView;
                // A missing videoView throws before the mute or the selection changes, so the two
                // stay consistent.
                if (videoView == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoView");
                    throw null;
                }
                videoView.setMute(!selected);
                view.setSelected(!selected);
                return;
            // Covers 3 and every other unlisted code with the same immediate close as case 0.
            default:
                Ad finishAd = LocalInsertAdActivity.pendingAd;
                LocalInsertAdActivity finishActivity = activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finishActivity, "this$0");
                finishActivity.finish();
        }
    }
}
