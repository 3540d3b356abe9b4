/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the vendor SDK is served by no
 * package registry). Only the member the app calls. It pays nothing: every order comes back
 * unpaid (resultStatus 4000, "payment failed"). Only a test's own call to setNextResult may make
 * the next payV2 answer otherwise.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> nextResult;

    public PayTask(Activity activity) {
    }

    /** For tests only: the answer of the next payV2 call (keys resultStatus, result, memo). */
    public static synchronized void setNextResult(Map<String, String> result) {
        nextResult = result;
    }

    /** Pays the signed order string; on this stand-in the answer is "not paid" unless a test set one. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            if (nextResult != null) {
                Map<String, String> r = new HashMap<>(nextResult);
                nextResult = null;
                return r;
            }
        }
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", "4000");
        r.put("memo", "payment is not available in this build");
        r.put("result", "");
        return r;
    }
}
