/*
 * A success result goes to the callback's onSuccess unchanged. An error becomes a new PayResult
 * built from its code and message, with the extras map as extra info, and goes to onFailed.
 */
package gsdk.impl.pay.toutiao;

import com.bytedance.ttgame.framework.module.callback.ICallback;
import com.bytedance.ttgame.module.pay.api.PayResult;

import java.util.HashMap;

/** Hands one payment's outcome to the caller's callback. */
public class PayResultHandler {
    private final ICallback<PayResult> callback;

    public PayResultHandler(ICallback<PayResult> callback) {
        this.callback = callback;
    }

    public void onResult(PayResult result) {
        callback.onSuccess(result);
    }

    public void onError(int code, String message, HashMap<String, String> extras) {
        PayResult result = new PayResult(code, message);
        result.setExtraInfo(extras);
        callback.onFailed(result);
    }
}
