/*
 * Stand-in for the Alipay SDK's PayTask. Payment is a billing service that can't run here (no
 * Alipay app and no payment server), so every payment answers unpaid: resultStatus 6001, the
 * payer left without paying.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "未支付");
        return result;
    }
}
