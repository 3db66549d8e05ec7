/*
 * Holds what a payment call needs: app, partner, prepay, nonce, package, sign and timestamp
 * values, plus a PayData and an order info string. Every field is private and read-only through
 * its getter.
 */
package com.ralterix.android.repository.network.api.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Pay parameters of an order: the WeChat PayReq fields, the Alipay pay data and order string.
 */
@Keep
public final class PaymentOrderResponse {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Because package is a Java keyword, the JSON key "package" is mapped to packageValue and read
     * back through getPackage.
     */
    @SerializedName("package")
    private String packageValue;
    private String sign;
    /**
     * As a primitive long, the timestamp defaults to 0 rather than null.
     */
    private long timestamp;
    private PayData payData;
    private String orderInfo;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public PayData getPayData() {
        return payData;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
