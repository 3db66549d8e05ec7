/*
 * Holds one offer's id, title, amount text, recommend flag and ware key, all read-only, plus the
 * settable isSelect.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

/**
 * One VIP offer; isSelect is the list's own selection state, not sent by the server.
 */
@Keep
public final class VipListBean {
    private Integer id;
    private String title;
    private String amount;
    private Integer is_recommend;
    private String wareKey;
    /**
     * As a primitive boolean, it starts false, so a new offer stays unselected until
     * setSelect(true) is called.
     */
    private boolean isSelect;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Returns an Integer rather than a boolean, and it may be null.
     */
    public Integer is_recommend() {
        return is_recommend;
    }

    public String getWareKey() {
        return wareKey;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
