/*
 * Holds the showTcInfo response: a list of ProductBean offers and an integer is_tc. The fields use
 * snake_case names with no annotations, so any mapping by field name depends on those names
 * matching the wire keys. Flag accessors drop the get prefix, as in is_tc() and set_tc().
 */
package com.ralterix.android.repository.network.api.ad_dialog;

import java.util.ArrayList;

public final class ShowTcInfoBean {

    /**
     * No default, so it is null until set; an absent list must be handled before iterating.
     */
    private ArrayList<ProductBean> list;

    /**
     * A primitive int, 0 when never set.
     */
    private int is_tc;

    /**
     * One offer. Only id and title default to empty strings; every other field starts null.
     */
    public static final class ProductBean {

        private String id = "";

        private String pay_type;

        private String title = "";

        private String intro;

        private String pay_remain;

        private String pay_remain_unit;

        /**
         * Amounts are kept as strings, so any arithmetic or comparison needs parsing by the
         * caller.
         */
        private String amount;

        private String cross_amount;

        private String renew_rules;

        /**
         * These flags are strings, not booleans, unlike the outer int is_tc.
         */
        private String is_recommend;

        private String is_renew;

        public final String getId() {
            return id;
        }

        public final String getPay_type() {
            return pay_type;
        }

        public final String getTitle() {
            return  title;
        }

        public final String getIntro() {
            return  intro;
        }

        public final String getPay_remain() {
            return  pay_remain;
        }

        public final String getPay_remain_unit() {
            return  pay_remain_unit;
        }

        public final String getAmount() {
            return  amount;
        }

        public final String getCross_amount() {
            return  cross_amount;
        }

        public final String getRenew_rules() {
            return  renew_rules;
        }

        /**
         * Returns a String despite the is prefix, so it is not a boolean accessor; its setter is
         * set_recommend.
         */
        public final String is_recommend() {
            return  is_recommend;
        }

        public final String is_renew() {
            return  is_renew;
        }

        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setCross_amount(String cross_amount) {
            this.cross_amount = cross_amount;
        }

        public final void setId(String id) {
            this.id = id;
        }

        public final void setIntro(String intro) {
            this.intro = intro;
        }

        public final void setPay_remain(String pay_remain) {
            this.pay_remain = pay_remain;
        }

        public final void setPay_remain_unit(String pay_remain_unit) {
            this.pay_remain_unit = pay_remain_unit;
        }

        public final void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public final void setRenew_rules(String renew_rules) {
            this.renew_rules = renew_rules;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void set_recommend(String is_recommend) {
            this.is_recommend = is_recommend;
        }

        public final void set_renew(String is_renew) {
            this.is_renew = is_renew;
        }
    }

    /**
     * Returns the stored list itself, so changes made to it show up in this bean.
     */
    public final ArrayList<ProductBean> getList() {
        return list;
    }

    /**
     * Returns the raw int; no mapping to a boolean is done here.
     */
    public final int is_tc() {
        return  is_tc;
    }

    public final void setList(ArrayList<ProductBean> list) {
        this.list = list;
    }

    public final void set_tc(int is_tc) {
        this.is_tc = is_tc;
    }
}
