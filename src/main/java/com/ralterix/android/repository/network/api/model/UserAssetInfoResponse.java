/*
 * Holds a user's VIP flag, expiry string and two counts. All of them are boxed types, so each
 * getter can return null, and callers must check before unboxing.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

@Keep
public final class UserAssetInfoResponse {
    private Boolean is_vip;
    private String expire_time;
    private Integer usable_count;
    private Integer score_count;

    public Boolean is_vip() {
        return is_vip;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public Integer getUsable_count() {
        return usable_count;
    }

    public Integer getScore_count() {
        return score_count;
    }
}
