/*
 * Holds the paymentTc response: signed payment parameters plus an optional nested payData that
 * carries applyPayStr. @SerializedName binds each Java field to its JSON key, so field names can
 * differ from the wire names.
 */
package com.ralterix.android.repository.network.api.ad_dialog;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PaymentTcBean {

    @SerializedName("appid")
    private String appId = "";

    @SerializedName("partnerid")
    private String partnerId = "";

    @SerializedName("prepayid")
    private String prepayId = "";

    @SerializedName("noncestr")
    private String nonceStr = "";

    @SerializedName("package")
    private String packageValue = "";

    /**
     * A primitive long, so a missing timestamp leaves 0 rather than null.
     */
    @SerializedName("timestamp")
    private long timeStamp;

    @SerializedName("sign")
    private String sign = "";

    @SerializedName("payId")
    private String payId = "";

    /**
     * Unlike the string fields, it has no default and stays null when the response omits payData,
     * so callers of getPayData must handle null.
     */
    @SerializedName("payData")
    private PayData payData;

    public final String getAppId() {
        return appId;
    }

    public final String getNonceStr() {
        return nonceStr;
    }

    public final String getPackageValue() {
        return packageValue;
    }

    public final String getPartnerId() {
        return partnerId;
    }

    public final PayData getPayData() {
        return payData;
    }

    public final String getPayId() {
        return payId;
    }

    public final String getPrepayId() {
        return prepayId;
    }

    public final String getSign() {
        return sign;
    }

    public final long getTimeStamp() {
        return timeStamp;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public final void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public final void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public final void setPayData(PayData payData) {
        this.payData = payData;
    }

    public final void setPayId(String payId) {
        this.payId = payId;
    }

    public final void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Keep
    public static final class PayData {

        @SerializedName("applyPayStr")
        private String applyPayStr = "";

        public final String getApplyPayStr() {
            return applyPayStr;
        }

        public final void setApplyPayStr(String applyPayStr) {
            this.applyPayStr = applyPayStr;
        }
    }
}
