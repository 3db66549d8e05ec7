package app.ui.actions;

import com.ralterix.android.repository.network.api.model.UserInfo;
import com.ralterix.hidden.databinding.ActivityPersonalInformationBinding;
import com.ralterix.hidden.ui.PersonalInformationActivity;

import kotlin.jvm.functions.Function2;

/**
 * create stores the UserInfo in userInfo, then invokeSuspend fills the avatar and name. A null
 * user, or one with neither login type, leaves the UI unchanged.
 */
public final class PersonalInfoLoadContinuation extends wb.i implements Function2 {
    public final PersonalInformationActivity activity;
    public Object userInfo;

    public PersonalInfoLoadContinuation(PersonalInformationActivity activity, ub.e completionn) {
        super(2, completionn);
        this.activity = activity;
    }

    @Override
    public final ub.e create(Object token, ub.e $completion) {
        PersonalInfoLoadContinuation cont = new PersonalInfoLoadContinuation(activity, $completion);
        cont.userInfo = token;
        return cont;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PersonalInfoLoadContinuation cont = (PersonalInfoLoadContinuation) this.create((UserInfo) p1, (ub.e) p2);
        qb.p unit = qb.p.a;
        cont.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object tokenn) {
        j0.b.k(tokenn);

        UserInfo localUserInfo = (UserInfo) userInfo;
        PersonalInformationActivity activity = this.activity;

        // 更新用户信息 UI
        if (localUserInfo != null) {
            if (localUserInfo.isWechatLogin()) {
                // WeChat login loads head_img_url into ivHead.
                com.bumptech.glide.p requestBuilder = (com.bumptech.glide.p) com.bumptech.glide.b.c(activity).g(activity).l(localUserInfo.getHead_img_url()).g(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityPersonalInformationBinding binding = activity.binding;
                requestBuilder.z(binding.ivHead);

                binding = activity.binding;
                String nickname = localUserInfo.getNickname();
                // A null nickname is treated as empty, so both fall back to "用户" plus the id, for
                // example "用户42" for id 42.
                if (nickname == null) {
                    nickname = "";
                }
                String display = nickname;
                if (display.length() == 0) {
                    display = "用户" + localUserInfo.getId();
                }
                binding.tvName.setText(display);

            } else if (localUserInfo.isMobileLogin()) {
                // Mobile login always shows the bundled head drawable, never a remote image.
                com.bumptech.glide.p requestBuilder = com.bumptech.glide.b.c(activity).g(activity).k(com.cskskj.khide.R.drawable.icon_app_head);
                ActivityPersonalInformationBinding binding = activity.binding;
                requestBuilder.z(binding.ivHead);

                String mobile = localUserInfo.getMobile();
                // A null mobile leaves the name untouched, while an empty one falls back to "用户"
                // plus the id.
                if (mobile != null) {
                    binding = activity.binding;
                    String display = mobile;
                    if (display.length() > 0) {
                        // 隐藏手机号中间四位
                        display = kc.i.h0(display, 3, 7, "****").toString();
                    } else {
                        display = "用户" + localUserInfo.getId();
                    }
                    binding.tvName.setText(display);
                }
            }
        }
        return qb.p.a;
    }
}
