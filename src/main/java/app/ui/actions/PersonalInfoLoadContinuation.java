/*
 * Coroutine body that receives a UserInfo and fills in the avatar and name on
 * PersonalInformationActivity. create stores the value in userInfo, invoke casts its first
 * argument to UserInfo and runs the new instance once, and invokeSuspend branches on the login
 * kind. WeChat users get their remote head image and nickname, and mobile users get the default
 * head image and a masked number. A null UserInfo, or one of neither kind, leaves the screen
 * unchanged.
 */
package app.ui.actions;

import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.databinding.ActivityPersonalInformationBinding;
import com.ralterix.hidden.ui.PersonalInformationActivity;

import kotlin.jvm.functions.Function2;

public final class PersonalInfoLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonalInformationActivity activity;
    /**
     * Holds the value given to create, stored as Object and cast back to UserInfo in
     * invokeSuspend.
     */
    public Object userInfo;

    public PersonalInfoLoadContinuation(PersonalInformationActivity activity, kotlin.coroutines.Continuation completionn) {
        super(2, completionn);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object token, kotlin.coroutines.Continuation $completion) {
        PersonalInfoLoadContinuation cont = new PersonalInfoLoadContinuation(activity, $completion);
        cont.userInfo = token;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PersonalInfoLoadContinuation cont = (PersonalInfoLoadContinuation) this.create((UserInfo) p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        kotlin.ResultKt.throwOnFailure(tokenn);

        UserInfo localUserInfo = (UserInfo) userInfo;
        PersonalInformationActivity activity = this.activity;

        // 更新用户信息 UI
        if (localUserInfo != null) {
            // WeChat is checked first, so a user flagged as both WeChat and mobile takes this
            // branch.
            if (localUserInfo.isWechatLogin()) {
                // Loads the remote avatar URL and shows the app head icon if that load fails.
                com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(localUserInfo.getHead_img_url()).error(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityPersonalInformationBinding binding = activity.binding;
                requestBuilder.into(binding.ivHead);

                binding = activity.binding;
                String nickname = localUserInfo.getNickname();
                if (nickname == null) {
                    nickname = "";
                }
                String display = nickname;
                // A null or empty nickname falls back to "用户" plus the id, so id 42 shows "用户42".
                if (display.length() == 0) {
                    display = "用户" + localUserInfo.getId();
                }
                binding.tvName.setText(display);

            } else if (localUserInfo.isMobileLogin()) {
                com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(activity).load(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityPersonalInformationBinding binding = activity.binding;
                requestBuilder.into(binding.ivHead);

                String mobile = localUserInfo.getMobile();
                // A null mobile skips the name update, so the name view keeps its previous text.
                if (mobile != null) {
                    binding = activity.binding;
                    String display = mobile;
                    if (display.length() > 0) {
                        // 隐藏手机号中间四位
                        display = kotlin.text.StringsKt.replaceRange(display, 3, 7, "****").toString();
                    } else {
                        // An empty mobile shows "用户" plus the id instead.
                        display = "用户" + localUserInfo.getId();
                    }
                    binding.tvName.setText(display);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
