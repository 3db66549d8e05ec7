/*
 * Holds the createTc response: order number, product id and pay type. Each starts as an empty
 * string, so getters yield "" rather than null unless a setter or deserializer stores null.
 */
package com.ralterix.android.repository.network.api.ad_dialog;

public final class CreateTcBean {

    private String order_no = "";

    private String product_id = "";

    private String pay_type = "";

    public final String getOrder_no() {
        return  this.order_no;
    }

    public final String getPay_type() {
        return  this.pay_type;
    }

    public final String getProduct_id() {
        return  this.product_id;
    }

    public final void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public final void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public final void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
