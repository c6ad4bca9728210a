// Stand-in for the cashier SDK's monitor (outside code, a billing service).
package com.android.ttcjpaysdk.ttcjpayapi;

import org.json.JSONObject;

public interface TTCJPayMonitor {
    void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra);
}
