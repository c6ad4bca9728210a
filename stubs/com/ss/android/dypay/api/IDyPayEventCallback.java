// Stand-in for the DyPay SDK's event callback (outside code, a billing service).
package com.ss.android.dypay.api;

import org.json.JSONObject;

public interface IDyPayEventCallback {
    void onEvent(String event, JSONObject eventData);
}
