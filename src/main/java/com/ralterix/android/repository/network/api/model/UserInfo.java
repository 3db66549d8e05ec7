/*
 * A record of the signed-in account. Its eleven final fields are set once by the constructor and
 * read through getters. isMobileLogin, isWechatLogin and isTouristLogin compare login_type with
 * the three LOGIN_TYPE constants. Each returns false when login_type is null or matches none of
 * the constants.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

/**
 * The signed-in user as kept on the device. login_type tells how the account signed in.
 */
@Keep
public final class UserInfo {
    /**
     * These are the values of login_type. For example, a value of 4 makes all three isXLogin
     * checks false.
     */
    public static final int LOGIN_TYPE_MOBILE = 1;
    public static final int LOGIN_TYPE_WECHAT = 2;
    public static final int LOGIN_TYPE_TOURIST = 3;

    /**
     * These are boxed types and Strings, and the constructor stores what it is given, so any field
     * may be null.
     */
    private final Integer id;
    private final String token;
    private final String nickname;
    private final String head_img_url;
    private final Integer login_type;
    private final Boolean is_vip;
    private final String expire_time;
    private final Boolean is_bind_wechat;
    private final String mobile;
    private final Integer score_count;
    private final Integer usable_count;

    /**
     * Arguments are stored without checks, in the same order as the fields.
     */
    public UserInfo(Integer id, String token, String nickname, String head_img_url, Integer login_type, Boolean is_vip,
                    String expire_time, Boolean is_bind_wechat, String mobile, Integer score_count, Integer usable_count) {
        this.id = id;
        this.token = token;
        this.nickname = nickname;
        this.head_img_url = head_img_url;
        this.login_type = login_type;
        this.is_vip = is_vip;
        this.expire_time = expire_time;
        this.is_bind_wechat = is_bind_wechat;
        this.mobile = mobile;
        this.score_count = score_count;
        this.usable_count = usable_count;
    }

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public Integer getLogin_type() {
        return login_type;
    }

    /**
     * Returns the boxed value, so unboxing a null result throws NullPointerException.
     */
    public Boolean is_vip() {
        return is_vip;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public Boolean is_bind_wechat() {
        return is_bind_wechat;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getScore_count() {
        return score_count;
    }

    public Integer getUsable_count() {
        return usable_count;
    }

    public boolean isMobileLogin() {
        // The null check comes first because comparing a null Integer with an int unboxes it and
        // throws. For example, login_type 1 gives true, while null gives false.
        return login_type != null && login_type == LOGIN_TYPE_MOBILE;
    }

    public boolean isWechatLogin() {
        return login_type != null && login_type == LOGIN_TYPE_WECHAT;
    }

    public boolean isTouristLogin() {
        return login_type != null && login_type == LOGIN_TYPE_TOURIST;
    }
}
