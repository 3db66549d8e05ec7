/*
 * Shows a purchase dialog that cannot be cancelled. It inflates and checks its layout, wires
 * close, cancel, the payment choices, the agreement row and pay to listener objects, and then runs
 * one more action at once. initData makes the first payment row the default and registers the
 * dialog on the default EventBus, so auth results arrive on the main thread. A result with code 0
 * marks the user as VIP in a static flag and in MmkvStore, posts a VipChangeEvent and dismisses;
 * any other code only logs and may show a toast. Both dismiss and onDestroy unregister the dialog,
 * and each checks isRegistered first, so running both is harmless.
 */
package com.ralterix.hidden.ad_dialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ad.dialog.AddApplicationLoadTask;
import ad.dialog.ChoiceClickListener;
import ad.dialog.FreeAdClickAction;
import ad.dialog.ViewModelFactoryLambda;
import app.ads2.InterstitialAdLoader;
import app.listeners.ClickListener;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.cskskj.khide.R;
import com.ralterix.android.repository.network.api.ad_dialog.ShowTcInfoBean;
import com.ralterix.hidden.databinding.DialogFreeAdBinding;
import com.ralterix.hidden.dialog.BaseDialogFragment;

import events.VipChangeEvent;
import events.WeChatAuthEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog3.MmkvStore;

import app.core.ToastUtils;

/**
 * Payment dialog. It registers on the default EventBus in initData and unregisters in dismiss or
 * onDestroy, so these calls must stay paired.
 */
public final class FreeAdDialog extends BaseDialogFragment<DialogFreeAdBinding> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Set to "2" in initData, at the same time as the first payment radio is selected.
     */
    public String payType;
    public boolean isVipSelected;
    /** The offered product (order/showTcInfo), once loaded. */
    public ShowTcInfoBean.ProductBean product;
    /**
     * Created on first access with LazyThreadSafetyMode.NONE, which takes no lock, so it must be
     * read from a single thread.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new AddApplicationLoadTask(this, 0), 0));


    /**
     * EventBus calls this on the main thread, and only while the dialog is registered, that is
     * from initData until dismiss or onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(WeChatAuthEvent event) {
        int code = event.code;
        Log.d("WeChatAuthEvent", "code:" + code);
        // Code 0 is the success path: markVip unlocks VIP and also closes the dialog.
        if (code == 0) {
            Log.d("WeChatAuthEvent", "success");
            markVip();
        } else {
            String stateResult = event.state;
            Log.d("WeChatAuthEvent", "state:" + stateResult);
            // An empty state string is skipped, so no blank toast appears.
            if (stateResult.length() > 0) {
                ToastUtils.show(this, event.state);
            }
        }
    }

    @Override
    public final void initDialog() {
        // Back presses and outside touches do not close the dialog, so it closes only through its
        // own buttons or through markVip.
        setCancelable(false);
        // Close and cancel, the two pay options, the agreement tick and pay; then the offer loads.
        DialogFreeAdBinding binding = (DialogFreeAdBinding) this.viewBinding;
        // Close and cancel share action index 0, so they behave the same.
        binding.ivClose.setOnClickListener(new FreeAdClickAction(this, 0));
        binding.btnCancel.setOnClickListener(new FreeAdClickAction(this, 0));
        // Both payment rows use the same listener type with the shared binding and differ only by
        // index, 0 for this row and 1 for the next.
        binding.llAliPay.setOnClickListener(new ChoiceClickListener(this, binding, 0));
        binding.llWechatPay.setOnClickListener(new ChoiceClickListener(this, binding, 1));
        binding.layoutProtocol.setOnClickListener(new ClickListener(this, 6));
        binding.btnPay.setOnClickListener(new FreeAdClickAction(this, 1));
        // Action 2 runs right away, by calling onClick with the root view, and does not wait for a
        // tap.
        new FreeAdClickAction(this, 2).onClick(binding.getRoot());
    }

    @Override
    public final void initData() {
        // "2" is the default, and it pairs with the first radio being selected below.
        payType = "2";
        DialogFreeAdBinding binding = (DialogFreeAdBinding) this.viewBinding;
        binding.ivAliPayRadio.setSelected(true);
        binding.ivWechatPayRadio.setSelected(false);

        // The isRegistered check keeps a second initData call harmless, because EventBus throws
        // when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * The static flag and the persisted "isVip" entry are set before VipChangeEvent is posted, so
     * a subscriber that reads either one sees the new state; dismiss comes last.
     */
    public final void markVip() {
        InterstitialAdLoader.isVip = true;
        MmkvStore.put(Boolean.TRUE, "isVip");
        EventBus.getDefault().post(new VipChangeEvent(true));
        dismiss();
    }

    @Override
    public final void dismiss() {
        // Unregistering before the dialog closes means no later auth event reaches a dismissed
        // dialog.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // dismissAllowingStateLoss does not throw the IllegalStateException that a plain dismiss
        // raises after the host has saved its state.
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Covers teardown that does not go through dismiss; the guard skips a second unregister
        // after dismiss has already run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // The layout is inflated with no parent, so root is its own top view, and later it is cast
        // to ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_free_ad, null, false);
        // Holds the id being checked; after a break it still names the missing view for the error
        // message.
        int id;
        // Every required child must be present; otherwise report the first missing id.
        missingView:
        {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(root, id);
            if (btnCancel == null) {
                break missingView;
            }
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(root, id);
            if (btnPay == null) {
                break missingView;
            }
            id = R.id.cl_container;
            ShapeConstraintLayout clContainer = ViewBindings.findChildViewById(root, id);
            if (clContainer == null) {
                break missingView;
            }
            id = R.id.iv_ali_pay_radio;
            ImageView ivAliPayRadio = ViewBindings.findChildViewById(root, id);
            if (ivAliPayRadio == null) {
                break missingView;
            }
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(root, id);
            if (ivCheck == null) {
                break missingView;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingView;
            }
            id = R.id.iv_vip_bg;
            ImageView ivVipBg = ViewBindings.findChildViewById(root, id);
            if (ivVipBg == null) {
                break missingView;
            }
            id = R.id.iv_wechat_pay_radio;
            ImageView ivWechatPayRadio = ViewBindings.findChildViewById(root, id);
            if (ivWechatPayRadio == null) {
                break missingView;
            }
            id = R.id.layout_content;
            LinearLayout layoutContent = ViewBindings.findChildViewById(root, id);
            if (layoutContent == null) {
                break missingView;
            }
            id = R.id.layout_protocol;
            LinearLayout layoutProtocol = ViewBindings.findChildViewById(root, id);
            if (layoutProtocol == null) {
                break missingView;
            }
            id = R.id.ll_ali_pay;
            ShapeLinearLayout llAliPay = ViewBindings.findChildViewById(root, id);
            if (llAliPay == null) {
                break missingView;
            }
            id = R.id.ll_wechat_pay;
            ShapeLinearLayout llWechatPay = ViewBindings.findChildViewById(root, id);
            if (llWechatPay == null) {
                break missingView;
            }
            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingView;
            }
            id = R.id.tv_protocol;
            TextView tvProtocol = ViewBindings.findChildViewById(root, id);
            if (tvProtocol == null) {
                break missingView;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingView;
            }
            // Reached only when all fifteen lookups succeed.
            return new DialogFreeAdBinding((ConstraintLayout) root, btnCancel, btnPay, ivAliPayRadio, ivCheck,
                    ivClose, ivWechatPayRadio, layoutProtocol, llAliPay, llWechatPay, tvPrice, tvProtocol, tvTitle);
        }
        // Example: if btn_pay is absent, the break leaves id at R.id.btn_pay, and the message ends
        // with that resource's full name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FragmentActivity getHostActivity() {
        return null;
    }
}
