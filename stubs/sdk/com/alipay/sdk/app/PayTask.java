/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the vendor SDK is served by no
 * package registry). Only the member the app calls. It pays nothing: every order comes back
 * unpaid (resultStatus 4000, "payment failed"). Only a test's own call to setNextResult may make
 * the next payV2 answer otherwise; a paid answer (9000) set with notify also tells the merchant's
 * server, as Alipay does: it posts out_trade_no and trade_status TRADE_SUCCESS to the order's
 * notify_url (without it, the server never hears of the payment).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;
    private static boolean notifyNext;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (keys resultStatus, result, memo). */
    public static synchronized void setNextResult(Map<String, String> result) {
        setNextResult(result, false);
    }

    /** For tests only: as above; [notify] a paid answer's notice to the order's notify_url too. */
    public static synchronized void setNextResult(Map<String, String> result, boolean notify) {
        nextResult = result;
        notifyNext = notify;
    }

    /** Pays the signed order string; on this stand-in the answer is "not paid" unless a test set one. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> r = new HashMap<>(nextResult);
                nextResult = null;
                if (notifyNext && "9000".equals(r.get("resultStatus"))) notifyPaid(orderInfo);
                notifyNext = false;
                return r;
            }
        }
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", "4000");
        r.put("memo", "payment is not available in this build");
        r.put("result", "");
        return r;
    }

    /** The asynchronous notice of a paid order, sent to the notify_url the order string names. */
    private static void notifyPaid(String orderInfo) {
        Map<String, String> order = new HashMap<>();
        for (String kv : orderInfo == null ? new String[0] : orderInfo.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) order.put(kv.substring(0, i), java.net.URLDecoder.decode(kv.substring(i + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        String url = order.get("notify_url");
        if (url == null || order.get("out_trade_no") == null) return;
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "out_trade_no=" + java.net.URLEncoder.encode(order.get("out_trade_no"), java.nio.charset.StandardCharsets.UTF_8)
                    + "&trade_status=TRADE_SUCCESS";
            c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            // Alipay retries its notices; this stand-in does not.
        }
    }
}
