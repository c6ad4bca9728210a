/*
 * Checks PayService.startPay against the cashier stub. Each test sets or clears the access token
 * in the config service and pays a fixed order of 600. The callback records every answer as a
 * "kind code message extraInfo" string, and the assertions compare that list. The stub delivers
 * its events and results through the main looper, so tests idle it before asserting on them. The
 * third test reads the observer that PayService registered on the cashier singleton and feeds
 * results to it directly.
 */
package gsdk.impl.pay.toutiao

import android.content.Context
import android.os.Looper
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayObserver
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult
import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayUtils
import com.bytedance.ttgame.framework.module.callback.ICallback
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.IGameSdkConfigService
import com.bytedance.ttgame.module.pay.api.CnPayInfo
import com.bytedance.ttgame.module.pay.api.PayResult
import com.bytedance.ttgame.sentEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PayServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val payService = PayService(context)
    /**
     * JUnit builds a new instance for each test, so the list starts empty every time.
     */
    private val answers = mutableListOf<String>()
    private val callback = object : ICallback<PayResult> {
        override fun onSuccess(result: PayResult) {
            answers += "success ${result.code} ${result.message} ${result.extraInfo}"
        }

        override fun onFailed(result: PayResult) {
            answers += "failed ${result.code} ${result.message} ${result.extraInfo}"
        }
    }
    private val order = CnPayInfo().apply {
        outOrderNo = "order-1"
        productId = "gems_60"
        totalAmount = 600
    }

    private fun pay(token: String?) {
        // A null token stands for a user who is not signed in.
        ModuleManager.getService(IGameSdkConfigService::class.java)!!.accessToken = token
        payService.startPay(context, order, callback)
    }

    @Test
    fun theCashiersUnpaidAnswerReachesOnFailed() {
        pay("token-1")
        // Nothing reaches the callback until the stub's posted result runs here.
        shadowOf(Looper.getMainLooper()).idle()
        // The stub answers 104 for an order with a session, an order number and a positive amount.
        assertEquals(listOf("failed 104 支付取消 {pay_type=null}"), answers)
        // single fails unless exactly one logged gsdk_monitor message names the execute event.
        val order = ShadowLog.getLogsForTag("gsdk_monitor").single { "wallet_cashier_execute" in it.msg }.msg
        assertTrue(order, "\"total_amount\":\"600\"" in order && "\"back_enable\":\"true\"" in order)
        assertTrue(sentEvents().any { it.startsWith("wallet_cashier_imp") && "\"params_for_special\":\"xuanwu\"" in it })
    }

    @Test
    fun notSignedInIsRefused() {
        pay(null)
        // Without idling, the refusal must arrive during startPay itself.
        assertEquals(listOf("failed -101 please login. {}"), answers)
    }

    @Test
    fun aPaidAnswerReachesOnSuccessWhileUnlistedAndLaterAnswersAreNot() {
        pay("token-1")
        // Reflection reaches the observer that PayService set, so results can be fed without the
        // cashier.
        val observer = TTCJPayUtils::class.java.getDeclaredField("observer")
            .apply { isAccessible = true }.get(TTCJPayUtils.getInstance()) as TTCJPayObserver
        // 110 must produce no answer. 106 and 0 map to successes carrying their payment method.
        // The stub's own 104, posted during pay, reaches the observer only at the idle, after the
        // 0, and the expected list shows it is dropped.
        observer.onPayCallback(TTCJPayResult(110, emptyMap()))
        observer.onPayCallback(TTCJPayResult(106, mapOf("tt_cj_pay_payment_method" to "h5")))
        observer.onPayCallback(TTCJPayResult(0, mapOf("tt_cj_pay_payment_method" to "alipay")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("success 106 H5唤起成功 {pay_type=h5}", "success 0 支付成功 {pay_type=alipay}"), answers)
    }
}
