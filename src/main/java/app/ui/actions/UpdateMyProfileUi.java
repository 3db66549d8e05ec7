/*
 * Coroutine block that repaints MyActivity's profile header whenever a UserInfo value arrives.
 * create stores the value in the copy that invoke runs, and invokeSuspend picks one of three
 * branches by login kind. Each branch sets the avatar through Glide, sets the name text and sets
 * the visibility of the setting entry. Two branches also attach click handlers, each built with a
 * branch-specific number. A null value changes nothing.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.databinding.ActivityMyBinding;
import com.ralterix.hidden.ui.MyActivity;

import app.view.ViewUtils;

import kotlin.jvm.functions.Function2;

/**
 * Updates the profile UI for [MyActivity] based on the provided [UserInfo].
 * It adjusts the head image, name, and setting visibility based on the login type.
 */
public final class UpdateMyProfileUi extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, from the value passed to invoke; it stays null on the receiver itself.
     */
    public Object user;
    public final MyActivity activity;

    public UpdateMyProfileUi(MyActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        UpdateMyProfileUi activityMyKt = new UpdateMyProfileUi(activity, continuation);
        activityMyKt.user = obj;
        return activityMyKt;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        // The first argument must be a UserInfo or null, or the cast throws.
        return ((UpdateMyProfileUi) create((UserInfo) userInfo, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        UserInfo userInfo = (UserInfo) user;
        MyActivity activity = this.activity;
        // A null user leaves every view untouched.
        if (userInfo != null) {
            if (userInfo.isWechatLogin()) {
                // The avatar is loaded from the user's image URL. If that load fails, the bundled
                // head drawable is shown instead.
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity)
                        .load(userInfo.getHead_img_url()).error(com.cskskj.khide.R.drawable.icon_app_head);
                // Each view access rereads mDataBinding and checks it separately, so an
                // uninitialized binding throws at the first check reached.
                ActivityMyBinding binding = activity.mDataBinding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // into starts the load asynchronously, so the image appears in mustHeadIv only
                // once Glide finishes.
                requestBuilder.into(binding.mustHeadIv);
                ActivityMyBinding binding2 = activity.mDataBinding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                String nickname = userInfo.getNickname();
                // Example: a user with id 42 and a missing or empty nickname gets the fixed label
                // followed by 42. A non-empty nickname is shown as it is.
                String name = nickname != null ? nickname : "";
                if (name.length() == 0) {
                    name = "用户" + userInfo.getId();
                }
                binding2.mustNameTv.setText(name);
                ActivityMyBinding binding3 = activity.mDataBinding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Head image and name both get a click action. Only the number passed to
                // MyActivityClickHandler differs.
                ImageView imageView = binding3.mustHeadIv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mustHeadIv");
                ViewUtils.onClick(imageView, v -> { new MyActivityClickHandler(activity, 5).invoke(v); return kotlin.Unit.INSTANCE; });
                ActivityMyBinding binding4 = activity.mDataBinding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                TextView textView = binding4.mustNameTv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mustNameTv");
                ViewUtils.onClick(textView, v -> { new MyActivityClickHandler(activity, 6).invoke(v); return kotlin.Unit.INSTANCE; });
                ActivityMyBinding binding5 = activity.mDataBinding;
                if (binding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View view = binding5.tvSetting;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "tvSetting");
                // 0 is View.VISIBLE, so the setting entry is shown for this login kind.
                view.setVisibility(0);
            } else if (userInfo.isMobileLogin()) {
                // The bundled drawable is loaded directly, so no URL and no error fallback are
                // involved.
                com.bumptech.glide.RequestBuilder requestBuilder2 = com.bumptech.glide.Glide.with(activity)
                        .load(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityMyBinding binding6 = activity.mDataBinding;
                if (binding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder2.into(binding6.mustHeadIv);
                String mobile = userInfo.getMobile();
                // With a null mobile the name text is not set at all, so it keeps whatever it
                // showed before.
                if (mobile != null) {
                    ActivityMyBinding binding7 = activity.mDataBinding;
                    if (binding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }
                    // replaceRange swaps the characters at indexes 3 to 6 for four asterisks, so
                    // 13812345678 becomes 138****5678. An empty mobile falls back to the label
                    // plus the id. A non-empty number shorter than 7 characters makes replaceRange
                    // throw.
                    String replaceRange = mobile.length() > 0 ? kotlin.text.StringsKt.replaceRange(mobile, 3, 7, "****").toString() : "用户" + userInfo.getId();
                    binding7.mustNameTv.setText(replaceRange);
                }
                ActivityMyBinding binding8 = activity.mDataBinding;
                if (binding8 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View view2 = binding8.tvSetting;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "tvSetting");
                view2.setVisibility(0);
            } else {
                com.bumptech.glide.RequestBuilder requestBuilder3 = com.bumptech.glide.Glide.with(activity)
                        .load(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityMyBinding binding9 = activity.mDataBinding;
                if (binding9 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                requestBuilder3.into(binding9.mustHeadIv);
                ActivityMyBinding binding10 = activity.mDataBinding;
                if (binding10 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                // Neither login kind matched, so the name shows a fixed prompt label instead of
                // user data.
                binding10.mustNameTv.setText("一键登录");
                ActivityMyBinding binding11 = activity.mDataBinding;
                if (binding11 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                ImageView imageView2 = binding11.mustHeadIv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "mustHeadIv");
                // The numbers 7 and 8 distinguish these handlers from the 5 and 6 used in the
                // first branch.
                ViewUtils.onClick(imageView2, v -> { new MyActivityClickHandler(activity, 7).invoke(v); return kotlin.Unit.INSTANCE; });
                ActivityMyBinding binding12 = activity.mDataBinding;
                if (binding12 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                TextView textView2 = binding12.mustNameTv;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "mustNameTv");
                ViewUtils.onClick(textView2, v -> { new MyActivityClickHandler(activity, 8).invoke(v); return kotlin.Unit.INSTANCE; });
                ActivityMyBinding binding13 = activity.mDataBinding;
                if (binding13 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                }
                View view3 = binding13.tvSetting;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "tvSetting");
                // 8 is View.GONE, so the setting entry is hidden and takes no layout space.
                view3.setVisibility(8);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
