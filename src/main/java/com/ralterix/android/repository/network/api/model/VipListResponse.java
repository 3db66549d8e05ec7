/*
 * Wraps a list of VipListBean, which getList returns as held.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public final class VipListResponse {
    private List<VipListBean> list;

    public List<VipListBean> getList() {
        return list;
    }
}
