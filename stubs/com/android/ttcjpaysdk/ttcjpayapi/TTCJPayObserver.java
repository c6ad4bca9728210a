// Stand-in for the cashier SDK's observer (outside code, a billing service).
package com.android.ttcjpaysdk.ttcjpayapi;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface TTCJPayObserver {
    void onMonitor(String name, int status, JSONObject data);

    void onEvent(String event, Map<String, String> params);

    void onPayCallback(TTCJPayResult result);

    void onWebViewInit(WeakReference<WebView> webView);
}
