/*
 * A coroutine body that redraws the profile screen from one UserInfo value. It chooses the avatar,
 * the display name, the click handlers and whether the exit and logout rows are visible, according
 * to the kind of login. It then sets the VIP text and VIP row from is_vip. invoke builds a fresh
 * instance through create, holding the value, and runs invokeSuspend once without suspending. The
 * login kinds are tested in order: WeChat, then mobile, then a not-logged-in fallback. Each branch
 * wires the head, login and VIP views to MyFragmentClickListener with its own codes.
 */
package app.hidden.actions;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.databinding.FragmentMyBinding;
import com.ralterix.hidden.ui.main.MyFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import app.view.ViewUtils;

import kotlin.jvm.functions.Function2;

public final class UserInfoUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;
    /**
     * Set only by create and cast back to UserInfo in invokeSuspend; null is allowed and makes the
     * body a no-op.
     */
    public Object userInfo;

    public UserInfoUpdateCoroutine(MyFragment myFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UserInfoUpdateCoroutine coroutine = new UserInfoUpdateCoroutine(this.fragment, continuation);
        coroutine.userInfo = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a UserInfo or null; any other type throws ClassCastException.
        UserInfo info = (UserInfo) value;
        Continuation completion = (Continuation) continuation;
        UserInfoUpdateCoroutine coroutine = (UserInfoUpdateCoroutine) create(info, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        UserInfo info = (UserInfo) this.userInfo;
        int count = MyFragment.DEFAULT_COUNT;
        MyFragment myFragment = this.fragment;
        // getClass throws NullPointerException if the fragment reference is null, before any view
        // is touched.
        myFragment.getClass();
        // A null UserInfo changes nothing, so the screen, including the VIP part, keeps whatever
        // it showed before.
        if (info == null) {
            return Unit.INSTANCE;
        }
        com.bumptech.glide.RequestBuilder request;
        // mDataBinding is re-read and null-checked before every view access. A null binding throws
        // partway through, after the earlier views in the branch have already been updated.
        FragmentMyBinding binding;
        ImageFilterView headView;
        LinearLayout layout;
        FrameLayout vipLayout;
        // WeChat is tested before mobile, so info for which both checks return true is shown as a
        // WeChat login.
        if (info.isWechatLogin()) {
            // Loads the remote head image into the head view, with the app logo as Glide's error
            // image when the load fails.
            request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(myFragment.requireContext())
                    .load(info.getHead_img_url()).error(com.cskskj.khide.R.drawable.icon_app_logo);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            request.into(binding.mustHeadIv);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // A null nickname is treated like an empty one.
            String nickname = info.getNickname();
            if (nickname == null) {
                nickname = "";
            }
            // Example: an empty nickname with id 42 shows the fixed prefix followed by 42; a
            // non-empty nickname is shown unchanged.
            String name = nickname.length() == 0 ? "用户" + info.getId() : nickname;
            binding.mustNameTv.setText(name);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            headView = binding.mustHeadIv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headView, "mustHeadIv");
            // The WeChat branch uses codes 4, 5 and 6 for the head, login and VIP views. These
            // replace any listeners a previous update attached to the same views.
            ViewUtils.setOnClick(headView, new MyFragmentClickListener(myFragment, 4));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLoginAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLoginAny");
            ViewUtils.setOnClick(layout, new MyFragmentClickListener(myFragment, 5));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipLayout = binding.mustVipAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipLayout, "mustVipAny");
            ViewUtils.setOnClick(vipLayout, new MyFragmentClickListener(myFragment, 6));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustExitAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustExitAny");
            // A logged-in user sees both the exit row and the logout row.
            ViewUtils.show(layout);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLogoutAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLogoutAny");
            ViewUtils.show(layout);
        } else if (info.isMobileLogin()) {
            // Mobile logins always show the bundled app logo; no remote image is loaded.
            request = com.bumptech.glide.Glide.with(myFragment.requireContext())
                    .load(com.cskskj.khide.R.drawable.icon_app_logo);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            request.into(binding.mustHeadIv);
            String mobile = info.getMobile();
            // A null mobile skips the name update entirely, so the name view keeps its previous
            // text.
            if (mobile != null) {
                binding = myFragment.mDataBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // hide the middle digits of the phone number
                String name = mobile.length() > 0 ? StringsKt.replaceRange(mobile, 3, 7, "****").toString()
                        : "用户" + info.getId();
                // Example: "13812345678" becomes "138****5678". An empty number shows the prefix
                // plus the id instead. A non-empty number needs at least 7 characters, because
                // replaceRange reads up to index 7.
                binding.mustNameTv.setText(name);
            }
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            headView = binding.mustHeadIv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headView, "mustHeadIv");
            // The mobile branch uses codes 7, 8 and 9 for the head, login and VIP views.
            ViewUtils.setOnClick(headView, new MyFragmentClickListener(myFragment, 7));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLoginAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLoginAny");
            ViewUtils.setOnClick(layout, new MyFragmentClickListener(myFragment, 8));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipLayout = binding.mustVipAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipLayout, "mustVipAny");
            ViewUtils.setOnClick(vipLayout, new MyFragmentClickListener(myFragment, 9));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustExitAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustExitAny");
            // As in the WeChat branch, the exit and logout rows are shown for mobile logins.
            ViewUtils.show(layout);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLogoutAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLogoutAny");
            ViewUtils.show(layout);
        } else {
            // The fallback covers every UserInfo that reports neither WeChat nor mobile login and
            // shows the app logo with a fixed login prompt.
            request = com.bumptech.glide.Glide.with(myFragment.requireContext())
                    .load(com.cskskj.khide.R.drawable.icon_app_logo);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            request.into(binding.mustHeadIv);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.mustNameTv.setText("点击登录");
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            headView = binding.mustHeadIv;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headView, "mustHeadIv");
            // The not-logged-in branch uses code 10 for the head, 2 for the login row and 3 for
            // the VIP row.
            ViewUtils.setOnClick(headView, new MyFragmentClickListener(myFragment, 10));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLoginAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLoginAny");
            ViewUtils.setOnClick(layout, new MyFragmentClickListener(myFragment, 2));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipLayout = binding.mustVipAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipLayout, "mustVipAny");
            ViewUtils.setOnClick(vipLayout, new MyFragmentClickListener(myFragment, 3));
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustExitAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustExitAny");
            // Without a login, the exit and logout rows are hidden.
            ViewUtils.hide(layout);
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            layout = binding.mustLogoutAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "mustLogoutAny");
            ViewUtils.hide(layout);
        }

        // is_vip is a nullable Boolean; comparing it with TRUE treats null the same as false.
        if (kotlin.jvm.internal.Intrinsics.areEqual(info.is_vip(), Boolean.TRUE)) {
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.mustVipDesTv.setText("尊贵的会员用户享所有特权");
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipLayout = binding.mustVipAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipLayout, "mustVipAny");
            // Members get the member text, and the VIP row is hidden even though a branch above
            // just attached a click listener to it.
            ViewUtils.hide(vipLayout);
        } else {
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            binding.mustVipDesTv.setText("开通会员享特权");
            binding = myFragment.mDataBinding;
            if (binding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            vipLayout = binding.mustVipAny;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vipLayout, "mustVipAny");
            // Non-members get the join text, and the VIP row is shown in every login branch, the
            // not-logged-in one included.
            ViewUtils.show(vipLayout);
        }

        return Unit.INSTANCE;
    }
}
