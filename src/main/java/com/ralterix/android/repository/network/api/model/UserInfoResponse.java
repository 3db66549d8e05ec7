/*
 * Carries the same eleven account fields as UserInfo, each read by a plain getter. Unlike
 * UserInfo, its fields are not final and it has no constructor or setters taking them. Any field
 * may therefore stay null, including the Boolean and Integer ones.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

/**
 * The account the server answers on sign-in and on /customer/info.
 */
@Keep
public final class UserInfoResponse {
    private Integer id;
    private String token;
    private String nickname;
    private String head_img_url;
    private Integer login_type;
    private Boolean is_vip;
    private String expire_time;
    private Boolean is_bind_wechat;
    private String mobile;
    private Integer score_count;
    private Integer usable_count;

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
     * This is a boxed Boolean, so a null result throws if unboxed into a boolean.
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
}
