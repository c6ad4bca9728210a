// Stand-in for the cashier SDK's payment result (outside code, a billing service).
package com.android.ttcjpaysdk.ttcjpayapi;

import java.util.Map;

public class TTCJPayResult {
    private final int code;
    private final Map<String, String> callBackInfo;

    public TTCJPayResult(int code, Map<String, String> callBackInfo) {
        this.code = code;
        this.callBackInfo = callBackInfo;
    }

    public int getCode() {
        return code;
    }

    public Map<String, String> getCallBackInfo() {
        return callBackInfo;
    }
}
