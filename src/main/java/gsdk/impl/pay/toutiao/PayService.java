/*
 * Runs one payment at a time through the TTCJPayUtils cashier and reports the outcome to a
 * caller's ICallback through a PayResultHandler. The constructor initializes TTCJPayUtils with
 * context, app id, did and a monitor, and registers a DyPay event callback that only logs.
 * startPay replaces the handler and draws a fresh random payId, rejects a logged-out user with
 * code -101, and otherwise payInternal configures TTCJPayUtils with request parameters, session
 * token, risk info and back-button setting before executing it. A PayObserver holding that payId
 * maps result codes to success or error. release clears payId, so callbacks from a finished or
 * superseded payment are dropped.
 */
package gsdk.impl.pay.toutiao;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayMonitor;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils;
import com.bytedance.ttgame.framework.module.callback.ICallback;
import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.ICoreInternalService;
import com.bytedance.ttgame.main.internal.IGameSdkConfigService;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.main.internal.cache.ICacheService;
import com.bytedance.ttgame.module.pay.api.CnPayInfo;
import com.bytedance.ttgame.module.pay.api.PayResult;
import com.bytedance.ttgame.rocketapi.RocketCn;
import com.bytedance.ttgame.rocketapi.account.IAccountService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ss.android.dypay.api.DyPay;
import com.ss.android.dypay.api.IDyPayEventCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PayService {

    /**
     * Passed to the PatchProxy.proxy call that opens each outer-class method except the
     * constructor; a non-null proxy result makes that method return at once, returning the proxied
     * result when the method has a return value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String LOG_TAG = "{PayService}";
    /**
     * Replaced on every startPay, so only the latest caller's callback is notified; success goes
     * to onResult and failures to onError.
     */
    private PayResultHandler resultHandler;
    /**
     * Current payment's identity: a random UUID set by startPay and nulled by release, then
     * compared against each observer's own copy to filter callbacks.
     */
    private String payId;

    /**
     * Non-static so its callbacks can read PayService.this.payId and call the outer notifyResult,
     * release and attachPayType.
     */
    public class PayObserver implements TTCJPayObserver {

        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Copy of the outer payId taken when payInternal builds this observer; it never changes
         * afterwards and is never null, since it comes from UUID.randomUUID.
         */
        private String payId;

        public PayObserver(String payId){
            this.payId = payId;
        }

        @Override
        public void onMonitor(String s, int i, JSONObject jsonObject) {

        }

        @Override
        public void onEvent(String event, Map<String, String> params) {
            if (PatchProxy.proxy(new Object[]{event, params}, this, changeQuickRedirect, false, "b77a53c26b6eb6b1a9fdf1a45a3a4adf") != null) {
                return;
            }
            JSONObject jsonObject;

            // A null params map still yields an empty JSONObject, so the tag below is added and
            // sendLog still runs for the event.
            if (params == null) {
                jsonObject = new JSONObject();
                Timber.tag(LOG_TAG).d("onPayEvent:" + event + "," + null);
                PayLogger.log("onPayEvent:" + event + "," + null);
            } else {
                jsonObject = new JSONObject(params);
                Timber.tag(LOG_TAG).d("onPayEvent:" + event + "," + jsonObject);
                PayLogger.log("onPayEvent:" + event + "," + jsonObject);
            }
            try {
                // Every forwarded event carries this fixed params_for_special entry; if put
                // throws, the exception is swallowed and the event is sent without it.
                jsonObject.put("params_for_special", "xuanwu");
            } catch (JSONException ignored) {}
            ModuleManager.INSTANCE.getService(IMainInternalService.class).sendLog(false, event, jsonObject);
        }

        @Override
        public void onPayCallback(TTCJPayResult result) {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, "07edad21ec5fc10a1ef82fe2ebe5cdcb") != null) {
                return;
            }
            // Drops callbacks from older or finished payments. Example: startPay A sets payId "a"
            // and startPay B sets "b", so A's observer compares "b" with "a" and returns; after
            // release payId is null, and comparing it with a non-null id is also false.
            if(!TextUtils.equals(PayService.this.payId, this.payId)) {
                PayLogger.log("ignore current callback.");
                Timber.tag(LOG_TAG).e("ignore current callback.");
                return;
            }
            int code = result.getCode();
            PayLogger.log("onPayCallback, code:" + code + ", callbackInfo:" + result.getCallBackInfo());
            Timber.tag(LOG_TAG).d("onPayCallback>, code:" + code + ", callbackInfo:" + result.getCallBackInfo());
            switch (code) {
                // Success reports through onResult with the payment method attached, then release
                // ends the flow so any later callback for this payId is ignored.
                case 0:
                    PayResult payResult = new PayResult(code, "支付成功");
                    attachPayType(result, payResult);
                    resultHandler.onResult(payResult);
                    release();
                    break;
                // Code 106 also goes to onResult but skips release, so payId stays set and a later
                // callback from the same observer still passes the check above.
                case 106:
                    PayResult cashOutResult = new PayResult(code, "H5唤起成功");
                    attachPayType(result, cashOutResult);
                    resultHandler.onResult(cashOutResult);
                    break;
                // These failure codes go through notifyResult, which calls onError and then
                // release; pay_type is read from tt_cj_pay_payment_method, and a missing key
                // stores a null value.
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 107:
                case 108:
                case 109:
                case 112:
                case 113:
                case 114:
                    HashMap<String, String> extras = new HashMap<>();
                    if (result.getCallBackInfo() != null) {
                        extras.put("pay_type", result.getCallBackInfo().get("tt_cj_pay_payment_method"));
                    }
                    PayService.this.notifyResult(code, getErrorMessage(code), extras);
                    break;
                // Any other code is only logged: the caller gets no callback and payId is not
                // cleared.
                default:
                    Timber.tag(LOG_TAG).d("onPayCallback, default code:" + code);
                    break;
            }
        }

        /**
         * 返回支付失败的原因
         *
         * @param code
         */
        private String getErrorMessage(int code) {
            // Proxied result wins here too; otherwise each listed code maps to a fixed message,
            // and any other code falls to a generic failure text with the number appended, e.g.
            // 110 ends in "110". onPayCallback only passes listed codes.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{code}, this, changeQuickRedirect, false, "dd2a0b3b352962ea7fa7f21c3263aad2");
            if (proxyResult != null) {
                return (String) proxyResult.result;
            }
            switch (code) {
                case 101:
                    return "支付进行中";
                case 102:
                    return "支付失败";
                case 103:
                    return "支付超时";
                case 104:
                    return "支付取消";
                case 105:
                    return "吊起收银台失败";
                case 107:
                    return "h5唤起失败";
                case 108:
                    return "登录失效";
                case 109:
                    return "网络错误";
                case 112:
                    return "请求参数非法";
                case 113:
                    return "余额不足";
                case 114:
                    return "调用宿主app";
                default:
                    return "支付失败：" + code;
            }
        }

        @Override
        public void onWebViewInit(WeakReference<WebView> weakReference) {

        }
    }

    public PayService(Context context){
        // A null did is replaced by an empty string before it reaches setDid, both here and in
        // payInternal.
        String did = ModuleManager.INSTANCE.getService(IMainInternalService.class).getDeviceId();
        TTCJPayMonitor monitor = new TTCJPayMonitor() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void monitorEvent(String eventName, JSONObject categoryObj, JSONObject metricObj, JSONObject extraObj) {
                if (PatchProxy.proxy(new Object[]{eventName, categoryObj, metricObj, extraObj}, this, changeQuickRedirect, false, "2205766483063412bdef8f578ffd522d") != null) {
                    return;
                }
                // Forwards every cashier monitor event unchanged to
                // ICoreInternalService.monitorEvent.
                ModuleManager.INSTANCE.getService(ICoreInternalService.class).monitorEvent(eventName, categoryObj, metricObj, extraObj);
            }
        };
        // Initializes the shared TTCJPayUtils singleton once per PayService; payInternal sets
        // context, aid and did on it again for each payment.
        TTCJPayUtils.getInstance()
                .setContext(context)
                .setAid(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().appId) //aid
                .setDid(did == null ? "" : did) //did
                .setMonitor(monitor)
                .setIsUsingTTNet(true)
                .init();
        DyPay.setAppId(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().appId)
                .setDyPayCallback(new IDyPayEventCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onEvent(String event, JSONObject eventData) {
                        if (PatchProxy.proxy(new Object[]{event, eventData}, this, changeQuickRedirect, false, "d1fee163ca83fea7d3f6301e990206b5") != null) {
                            return;
                        }
                        // DyPay events are only written to the Android log and are not forwarded
                        // anywhere.
                        Log.d(LOG_TAG, "onEvent: " + event + ", " + eventData.toString());
                    }
                });
    }

    public static final String FADE_IN_ANIMATION_KEY = "TTCJPayKeyActivityFadeInAnimationResource";
    public static final String FADE_OUT_ANIMATION_KEY = "TTCJPayKeyActivityFadeOutAnimationResource";

    public void startPay(Context context, CnPayInfo payInfo, ICallback<PayResult> callback) {
        if (PatchProxy.proxy(new Object[]{ context, payInfo, callback}, this, changeQuickRedirect, false, "69336b7f6bdb00678939479aa1acf762") != null) {
            return;
        }
        // Handler and payId are set before the login check so the -101 path below has a handler to
        // notify; notifyResult then calls release, which clears the payId just drawn.
        resultHandler = new PayResultHandler(callback);
        payId = UUID.randomUUID().toString();

        if(!isLoggedIn()) {
            PayLogger.log("cannot pay, please login");
            notifyResult(-101, "please login.", new HashMap<String, String>());
            return;
        }

        // Reaching here means isLoggedIn returned true; payInternal starts the actual cashier
        // request.
        PayLogger.log("start cj pay:" + payInfo.getProductId());
        payInternal(context, payInfo);
    }

    private void payInternal(Context ctx, CnPayInfo payInfo) {
        if (PatchProxy.proxy(new Object[]{ctx, payInfo}, this, changeQuickRedirect, false, "2af92c8f0438cf82754981bce5adff26") != null) {
            return;
        }
        // The game SDK access token is sent to the cashier as the login token under the key
        // sessionid.
        String sessionId = ModuleManager.INSTANCE.getService(IGameSdkConfigService.class).getAccessToken();

        Map<String, String> loginToken = new HashMap<>();
        loginToken.put("sessionid", sessionId);

        Map<String, String> params = buildPayParams(payInfo);

        Map<String, String> riskInfo = new HashMap<>();
        riskInfo.put("channel", ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().channel);
        riskInfo.put("iid", ModuleManager.INSTANCE.getService(IMainInternalService.class).getInstallId());

        String did = ModuleManager.INSTANCE.getService(IMainInternalService.class).getDeviceId();
        ICacheService cacheService = ModuleManager.INSTANCE.getService(ICacheService.class);
        // Back-button setting: 1 is used when the cache service, the gsdk_pay object or the
        // cn_pay_disable_back key is absent. A value of 1 passes true to setBackEnable, and any
        // other value, e.g. 0, passes false.
        int cnPayDisableBack = 1;
        if (cacheService != null) {
            JSONObject extraConfigJson = cacheService.optJsonObject("gsdk_pay");
            if (extraConfigJson != null) {
                cnPayDisableBack = extraConfigJson.optInt("cn_pay_disable_back", 1);
            }
        }
        Timber.tag(LOG_TAG).d("payInternal disableBack:" + cnPayDisableBack);

        // Per-payment configuration of the same singleton; the new PayObserver captures the
        // current payId, so only this request's callbacks reach the handler.
        TTCJPayUtils utils = TTCJPayUtils.getInstance()
                .setContext(ctx)
                .setAid(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().appId) //aid
                .setDid(did == null ? "" : did) //did
                .setRequestParams(params)
                .setLoginToken(loginToken)
                .setRiskInfoParams(riskInfo)
                .setGameNewStyle(true) //是否游戏新样式
                .setIsUsingTTNet(true) //是否使用ttnet
                .setLanguageTypeStr("cn")//设置语言简体中文
                .setBackEnable(cnPayDisableBack == 1)
                .setObserver(new PayObserver(payId) );
        // When the SDK config's mIsBoe flag is set, server type 2 is applied before execute.
        if(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().mIsBoe){
            utils.setServerType(2);
        }
        utils.execute();
    }

    /**
     * Copies each CnPayInfo field one-to-one under a snake_case key; total_amount is turned into a
     * string with String.valueOf, and HashMap accepts null values, so empty fields are sent as
     * null entries.
     */
    private Map<String, String> buildPayParams(CnPayInfo payInfo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{payInfo}, this, changeQuickRedirect, false, "0bd5001c31a31d0e8dee110cde19730e");
        if (proxyResult != null) {
            return (Map<String, String>) proxyResult.result;
        }
        Map<String, String> bizContentParams = new HashMap<>();
        bizContentParams.put("out_order_no", payInfo.getOutOrderNo());
        bizContentParams.put("uid", payInfo.getUid());
        bizContentParams.put("merchant_id", payInfo.getMerchantId());
        bizContentParams.put("app_id", payInfo.getAppId());
        bizContentParams.put("total_amount", String.valueOf(payInfo.getTotalAmount()));
        bizContentParams.put("currency", payInfo.getCurrency());
        bizContentParams.put("subject", payInfo.getSubject());
        bizContentParams.put("body", payInfo.getBody());
        bizContentParams.put("trade_time", payInfo.getTradeTime());
        bizContentParams.put("valid_time", payInfo.getValidTime());
        bizContentParams.put("product_code", payInfo.getProductCode());
        bizContentParams.put("product_id", payInfo.getProductId());
        bizContentParams.put("payment_type", payInfo.getPaymentType());
        bizContentParams.put("trade_type", payInfo.getTradeType());
        bizContentParams.put("version", payInfo.getVersion());
        bizContentParams.put("sign_type", payInfo.getSignType());
        bizContentParams.put("sign", payInfo.getSign());
        bizContentParams.put("notify_url", payInfo.getNotifyUrl());
        bizContentParams.put("risk_info", payInfo.getRiskInfo());
        bizContentParams.put("exts", payInfo.getExts());

        return bizContentParams;
    }

    /**
     * Error path: the handler's onError always runs before release, so each reported failure also
     * ends the current payment.
     */
    private void notifyResult(int code, String msg, HashMap<String, String> extras) {
        if (PatchProxy.proxy(new Object[]{code, msg, extras}, this, changeQuickRedirect, false, "57aa4d227db0cee9cb94bc62d10be396") != null) {
            return;
        }
        resultHandler.onError(code, msg, extras);
        release();
    }

    /**
     * Clearing payId makes every existing PayObserver fail the id check; releaseAll is then called
     * on the shared TTCJPayUtils instance.
     */
    private void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "3a0241799d393bf47c1e6418de619633") != null) {
            return;
        }
        payId = null;
        TTCJPayUtils.getInstance().releaseAll();
    }

    /**
     * Wraps the callback's tt_cj_pay_payment_method value as pay_type in a new map set on
     * payResult; with no callback info, the map stays empty.
     */
    private void attachPayType(final TTCJPayResult result, PayResult payResult) {
        if (PatchProxy.proxy(new Object[]{result, payResult}, this, changeQuickRedirect, false, "2b88fe609396127b2754c074f90e8d7b") != null) {
            return;
        }
        HashMap<String, String> extras = new HashMap<>();
        if(result.getCallBackInfo() != null) {
            extras.put("pay_type", result.getCallBackInfo().get("tt_cj_pay_payment_method"));
        }
        payResult.setExtraInfo(extras);
    }

    /**
     * Login state comes from the IAccountService component obtained through RocketCn, unless the
     * proxy supplies a result.
     */
    private boolean isLoggedIn(){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "56082d87ba3e9089d3322c17f6d562fc");
        if (proxyResult != null) {
            return (Boolean) proxyResult.result;
        }
        IAccountService accountService = RocketCn.getInstance().getComponent(IAccountService.class);
        return accountService.isLogin();
    }
}
