// Stand-in for the Alipay SDK (com.alipay.sdk): not served by any registry; only the members this app calls.
// No payment is ever made: payV2 answers resultStatus "6001" (the user cancelled). Only a test may
// set another answer for the next call, through setNextResult; nothing in the app calls it. A set
// answer "9000" (paid) is also sent to the merchant server, as Alipay does, as a notice to the
// notify_url of the order string (out_trade_no = its order_no, trade_status TRADE_SUCCESS).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the map the next payV2 call returns (then back to "6001"). */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    private static synchronized Map<String, String> takeNextResult() {
        Map<String, String> result = nextResult;
        nextResult = null;
        return result;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = takeNextResult();
        if (result != null) {
            if ("9000".equals(result.get("resultStatus"))) {
                notifyPaid(orderInfo);
            }
            return result;
        }
        result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String pair : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        if (order.get("notify_url") == null) {
            return;
        }
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(order.get("notify_url")).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("out_trade_no=" + java.net.URLEncoder.encode(String.valueOf(order.get("order_no")), "UTF-8")
                    + "&trade_status=TRADE_SUCCESS").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            // The merchant server is not reachable; it learns nothing of the payment.
        }
    }

    public void dismissLoading() {
        // No loading view is ever shown.
    }
}
