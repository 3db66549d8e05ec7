/*
 * Routes a view click to one of seven handlers chosen by the int kind given at construction, and
 * casts target to the type that handler needs. The handlers toggle a VIP checkbox in a free-ad
 * dialog, compute a BMI, confirm or complete a reward video, invoke a close callback, finish a
 * duration screen, advance a load-more state or focus a password field. If the target's type
 * doesn't match its kind, the click fails with ClassCastException rather than at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdHolder;
import app.ads2.AdPreloadCallback;
import app.bmi.BmiActivityState;
import app.click.DialogConfirmAction;
import app.click.RewardDialogClickListener;
import app.log.Logger;
import app.tools.DurationActivityLauncher;
import xyz.doikki.videoplayer.player.VideoView;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cskskj.khide.R;
import com.pelsavel.android.me.activity.LocalRewardActivity;
import com.ralterix.android.tools.bmi.BMILibActivity;
import com.ralterix.android.tools.date.DurationCalculationActivity;
import com.ralterix.hidden.ad_dialog.FreeAdDialog;
import com.ralterix.hidden.databinding.DialogFreeAdBinding;
import com.ralterix.hidden.databinding.FragmentPasswordBinding;
import com.ralterix.hidden.ui.password.PasswordFragment;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 2 through 6 falls to the password handler, so both 1 and an
     * out-of-range number land there.
     */
    public final int kind;
    public final Object target;

    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which handler runs and what type target holds
    @Override
    public final void onClick(View view) {
        // Stays -1 when the adapter shows an empty view, and that is the position the load-more
        // branch then refreshes.
        int noPosition = -1;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                FreeAdDialog freeAdDialog = (FreeAdDialog) target;
                Intrinsics.checkNotNullParameter(freeAdDialog, "this$0");
                // Flips the selection on every click, and the icon below is picked from the new
                // value so it always mirrors the flag.
                freeAdDialog.isVipSelected = !freeAdDialog.isVipSelected;
                if (freeAdDialog.isVipSelected) {
                    DialogFreeAdBinding dialogFreeAdBinding2 = (DialogFreeAdBinding) freeAdDialog.viewBinding;
                    dialogFreeAdBinding2.ivCheck.setImageResource(R.drawable.ic_dialog_free_ad_pay_selected);
                    return;
                }
                DialogFreeAdBinding dialogFreeAdBinding3 = (DialogFreeAdBinding) freeAdDialog.viewBinding;
                dialogFreeAdBinding3.ivCheck.setImageResource(R.drawable.ic_dialog_free_ad_pay_unselect);
                return;
            case 4:
                BMILibActivity bmiActivity = (BMILibActivity) target;
                BmiActivityState bmiInstance = BMILibActivity.instance;
                Intrinsics.checkNotNullParameter(bmiActivity, "this$0");
                final String height = ((EditText) bmiActivity.findViewById(R.id.must_height_et)).getEditableText().toString();
                final String weight = ((EditText) bmiActivity.findViewById(R.id.must_weight_et)).getEditableText().toString();
                // Height is checked before weight, so with both fields blank only the height
                // prompt appears and nothing is computed.
                if (TextUtils.isEmpty(height)) {
                    Toast.makeText(bmiActivity, "请输入身高！", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(weight)) {
                    Toast.makeText(bmiActivity, "请输入体重！", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Height is parsed as whole centimetres and turned into metres, so a decimal
                    // entry such as "170.5" makes parseInt throw NumberFormatException, while
                    // weight may be fractional. Example: 170 and 65 give 1.7 m and 65 / 2.89 ≈
                    // 22.49.
                    final float height2 = Integer.parseInt(height) / 100f;
                    final float weight2 = Float.parseFloat(weight);
                    final float ok = weight2 / (height2 * height2);
                    Logger.e("height" + "------>" + height2);
                    Logger.e("weight" + "------>" + weight2);
                    Logger.e("ok" + "------>" + ok);
                    // Keeps one decimal place with half-up rounding, so 22.49 shows as "22.5" and
                    // 22.44 as "22.4".
                    final DecimalFormat decimalFormat = new DecimalFormat("#.#");
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                    ((TextView) bmiActivity.findViewById(R.id.must_bmi_data_tv)).setText(decimalFormat.format(ok));
                    ((LinearLayout) bmiActivity.findViewById(R.id.ll_bmi_result)).setVisibility(View.VISIBLE);
                    BMILibActivity.hideKeyboard((EditText) bmiActivity.findViewById(R.id.must_height_et));
                    BMILibActivity.hideKeyboard((EditText) bmiActivity.findViewById(R.id.must_weight_et));
                }
                return;
            case 2:
                final LocalRewardActivity rewardActivity = (LocalRewardActivity) target;
                int initialCode = LocalRewardActivity.initialCode;
                Intrinsics.checkNotNullParameter(rewardActivity, "this$0");
                // A positive countdown means the reward isn't yet earned, so the click pauses
                // playback and asks for confirmation. At zero or below, the reward callback fires
                // and the screen closes at once.
                if (((Number) rewardActivity.getCountDownViewModel().countDown.getValue()).intValue() > 0) {
                    final VideoView videoView = rewardActivity.videoView;
                    if (videoView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoView");
                        throw null;
                    }
                    videoView.pause();
                    rewardActivity.getCountDownViewModel().counting = false;
                    final int intValue = ((Number) rewardActivity.getCountDownViewModel().countDown.getValue()).intValue();
                    // Action 0 goes to the give-up button and action 1 to continue, each through a
                    // RewardDialogClickListener that also receives the dialog.
                    final DialogConfirmAction dialogConfirmAction = new DialogConfirmAction(rewardActivity, 0);
                    final DialogConfirmAction dialogConfirmAction2 = new DialogConfirmAction(rewardActivity, 1);
                    final Dialog dialog = new Dialog(rewardActivity, R.style.NormalDialogStyle);
                    final View inflate = LayoutInflater.from(rewardActivity).inflate(R.layout.dialog_close_confirm, (ViewGroup) null);
                    final TextView textView = (TextView) inflate.findViewById(R.id.tv_tip);
                    final View viewById = inflate.findViewById(R.id.tv_give_up);
                    final View viewById2 = inflate.findViewById(R.id.tv_continue);
                    // The tip places the remaining seconds read above between two fixed text
                    // parts.
                    final StringBuilder sb = new StringBuilder("观看视频");
                    sb.append(intValue);
                    sb.append("s后即可获得奖励");
                    textView.setText(sb.toString());
                    viewById.setOnClickListener(new RewardDialogClickListener(dialog, dialogConfirmAction, 0));
                    viewById2.setOnClickListener(new RewardDialogClickListener(dialog, dialogConfirmAction2, 1));
                    dialog.setContentView(inflate);
                    final Window window = dialog.getWindow();
                    if (window != null) {
                        final WindowManager.LayoutParams attributes = window.getAttributes();
                        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog window
                        // fills the screen in both directions.
                        attributes.width = -1;
                        attributes.height = -1;
                        window.setAttributes(attributes);
                    }
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                } else {
                    // The callback is a static on AdHolder and may be null; the activity finishes
                    // whether or not anything was notified.
                    final AdPreloadCallback rewardCallback = AdHolder.callback;
                    if (rewardCallback != null) {
                        rewardCallback.onComplete();
                    }
                    rewardActivity.finish();
                }
                return;
            case 3:
                // The target is a one-argument function; it is invoked with false and its return
                // value is ignored.
                final Function1 close = (Function1) target;
                Intrinsics.checkNotNullParameter(close, "$close");
                close.invoke(false);
                return;
            case 5:
                final DurationCalculationActivity durationActivity = (DurationCalculationActivity) target;
                DurationActivityLauncher instance = DurationCalculationActivity.instance;
                Intrinsics.checkNotNullParameter(durationActivity, "this$0");
                durationActivity.finish();
                return;
            case 0:
                final AdapterState loadMoreState = (AdapterState) target;
                Intrinsics.checkNotNullParameter(loadMoreState, "this$0");
                // States 1 and 3 both move to 2 and refresh the footer row; any other value,
                // including 2, is left unchanged.
                final int state = loadMoreState.state;
                final BaseQuickAdapter adapter = loadMoreState.adapter;
                if (state != 3) {
                    if (state == 1) {
                        loadMoreState.state = 2;
                        // The footer sits after the last data item, so with 5 items position 5 is
                        // refreshed; with an empty view showing, -1 is passed instead.
                        final int position = adapter.hasEmptyView() ? noPosition : adapter.getData().size();
                        adapter.notifyItemChanged(position);
                        loadMoreState.state = 2;
                        final View attachedView = adapter.getRecyclerView();
                        if (attachedView != null) {
                            // Reasserts 2 in a task posted to the RecyclerView's message queue, so
                            // it runs after this click returns; it is skipped when no RecyclerView
                            // is attached.
                            attachedView.post(() -> loadMoreState.state = 2);
                        }
                    }
                    return;
                }
                // Reached only with state 3, so this check always passes and the same refresh runs
                // as for state 1.
                if (state != 2) {
                    loadMoreState.state = 2;
                    if (!adapter.hasEmptyView()) {
                        noPosition = adapter.getData().size();
                    }
                    adapter.notifyItemChanged(noPosition);
                    loadMoreState.state = 2;
                    final View attachedView = adapter.getRecyclerView();
                    if (attachedView != null) {
                        attachedView.post(() -> loadMoreState.state = 2);
                        return;
                    }
                }
                return;
            default:
                final PasswordFragment passwordFragment = (PasswordFragment) target;
                int passwordCode = PasswordFragment.initialCode;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                // Each read of the binding throws UninitializedPropertyAccessException while it is
                // still null.
                final FragmentPasswordBinding e = passwordFragment.mDataBinding;
                if (e == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Focus is requested first, so the field already has focus when its click handling
                // runs.
                e.passwordInput.requestFocus();
                final FragmentPasswordBinding de = passwordFragment.mDataBinding;
                if (de != null) {
                    de.passwordInput.performClick();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
        }
    }
}
