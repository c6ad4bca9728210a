// Stand-in for the DyPay SDK (outside code, a billing service, not rebuilt): it keeps the app id and reports its
// set-up to the event callback; it takes no payment.
package com.ss.android.dypay.api;

import org.json.JSONException;
import org.json.JSONObject;

public class DyPay {
    private static final DyPay INSTANCE = new DyPay();
    private String appId;

    public static DyPay setAppId(String appId) {
        INSTANCE.appId = appId;
        return INSTANCE;
    }

    public DyPay setDyPayCallback(IDyPayEventCallback callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("app_id", appId);
        } catch (JSONException ignored) {
            // a string value is always accepted.
        }
        callback.onEvent("dypay_init", data);
        return this;
    }
}
