// Stand-in for the cashier SDK (outside code, a billing service, not rebuilt): it keeps what it is set and, on
// execute, reports as a cashier would, but it never takes a payment: an order it can read ends unpaid, as cancelled
// (104); one without a session is a lapsed login (108); one without an order number or amount is refused (112).
package com.android.ttcjpaysdk.ttcjpayapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TTCJPayUtils {
    private static final TTCJPayUtils INSTANCE = new TTCJPayUtils();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private String aid;
    private String did;
    private TTCJPayMonitor monitor;
    private boolean usingTTNet;
    private Map<String, String> requestParams = new HashMap<>();
    private Map<String, String> loginToken = new HashMap<>();
    private Map<String, String> riskInfoParams = new HashMap<>();
    private boolean gameNewStyle;
    private String languageTypeStr;
    private boolean backEnable = true;
    private TTCJPayObserver observer;
    private int serverType;

    public static TTCJPayUtils getInstance() {
        return INSTANCE;
    }

    public TTCJPayUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public TTCJPayUtils setAid(String aid) {
        this.aid = aid;
        return this;
    }

    public TTCJPayUtils setDid(String did) {
        this.did = did;
        return this;
    }

    public TTCJPayUtils setMonitor(TTCJPayMonitor monitor) {
        this.monitor = monitor;
        return this;
    }

    public TTCJPayUtils setIsUsingTTNet(boolean usingTTNet) {
        this.usingTTNet = usingTTNet;
        return this;
    }

    public TTCJPayUtils setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
        return this;
    }

    public TTCJPayUtils setLoginToken(Map<String, String> loginToken) {
        this.loginToken = loginToken;
        return this;
    }

    public TTCJPayUtils setRiskInfoParams(Map<String, String> riskInfoParams) {
        this.riskInfoParams = riskInfoParams;
        return this;
    }

    public TTCJPayUtils setGameNewStyle(boolean gameNewStyle) {
        this.gameNewStyle = gameNewStyle;
        return this;
    }

    public TTCJPayUtils setLanguageTypeStr(String languageTypeStr) {
        this.languageTypeStr = languageTypeStr;
        return this;
    }

    public TTCJPayUtils setBackEnable(boolean backEnable) {
        this.backEnable = backEnable;
        return this;
    }

    public TTCJPayUtils setObserver(TTCJPayObserver observer) {
        this.observer = observer;
        return this;
    }

    public TTCJPayUtils setServerType(int serverType) {
        this.serverType = serverType;
        return this;
    }

    public void init() {
        monitor("wallet_cashier_init", new JSONObject());
    }

    /** Opens the cashier for the order set; its events and result reach the observer on the main thread. */
    public void execute() {
        final TTCJPayObserver payObserver = observer;
        final Map<String, String> order = new HashMap<>(requestParams);
        order.put("aid", aid);
        order.put("did", did);
        order.put("language", languageTypeStr);
        order.put("back_enable", String.valueOf(backEnable));
        order.put("new_style", String.valueOf(gameNewStyle));
        order.put("ttnet", String.valueOf(usingTTNet));
        order.put("server_type", String.valueOf(serverType));
        order.put("risk_channel", riskInfoParams.get("channel"));
        final int code;
        if (TextUtils.isEmpty(loginToken.get("sessionid"))) {
            code = 108;
        } else if (TextUtils.isEmpty(order.get("out_order_no")) || parseAmount(order.get("total_amount")) <= 0) {
            code = 112;
        } else {
            code = 104;
        }
        monitor("wallet_cashier_execute", new JSONObject(order));
        mainHandler.post(() -> {
            if (payObserver == null) {
                return;
            }
            payObserver.onEvent("wallet_cashier_imp", order);
            payObserver.onPayCallback(new TTCJPayResult(code, new HashMap<>()));
        });
    }

    /** Ends the cashier session: what was set for the last order is dropped. */
    public void releaseAll() {
        requestParams = new HashMap<>();
        loginToken = new HashMap<>();
        riskInfoParams = new HashMap<>();
        observer = null;
        serverType = 0;
    }

    private static long parseAmount(String amount) {
        try {
            return Long.parseLong(amount);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void monitor(String event, JSONObject category) {
        if (monitor != null) {
            JSONObject metric = new JSONObject();
            try {
                metric.put("time", System.currentTimeMillis());
            } catch (JSONException ignored) {
                // a long is always accepted.
            }
            monitor.monitorEvent(event, category, metric, new JSONObject());
        }
    }
}
