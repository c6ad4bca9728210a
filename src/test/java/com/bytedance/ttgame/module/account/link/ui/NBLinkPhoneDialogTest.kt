/*
 * Drives the phone-link dialog that linkAuth opens for platform code 2 through its views, with
 * Robolectric. openDialog sets a fresh token, starts the link and keeps the newest dialog.
 * sendCode starts the account server with its SMS output captured, requests a code and reads the
 * four digits back. confirm enters a code, taps OK and waits for the link callback. closeAll
 * dismisses every NBDialog and stops the server, so nothing outlives a test.
 */
package com.bytedance.ttgame.module.account.link.ui

import accountserver.AccountServer
import android.app.AlertDialog
import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bytedance.ttgame.account.R
import com.bytedance.ttgame.awaitMain
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.IGameSdkConfigService
import com.bytedance.ttgame.main.internal.IMainInternalService
import com.bytedance.ttgame.module.account.link.ILinkService
import com.bytedance.ttgame.module.account.link.LinkResult
import com.bytedance.ttgame.module.account.link.ScopeInfo
import com.bytedance.ttgame.sdk.module.ui.clearAllDialog
import com.bytedance.ttgame.startAccountServer
import com.privotix.unityplugin.SplashActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NBLinkPhoneDialogTest {
    private val service = ModuleManager.getService(ILinkService::class.java)!!
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * The server prints each SMS it sends into this buffer, which sendCode polls and then parses.
     */
    private val sms = ByteArrayOutputStream()
    private var server: AccountServer? = null
    /**
     * Only the link callback sets this, so null means the dialog has not reported a result.
     */
    private var result: LinkResult? = null
    private lateinit var dialog: Dialog

    @Before
    fun openDialog() {
        ModuleManager.getService(IGameSdkConfigService::class.java)!!.accessToken = "token-${System.nanoTime()}"
        service.linkAuth(activity, ScopeInfo().apply { platformCode = 2 }) { result = it }
        // Taken right after linkAuth, so this is the link dialog. A later test compares against it
        // to show that no other dialog took its place.
        dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun closeAll() {
        // The list of showing NBDialogs is top-level state, so any dialog left open would carry
        // over into the next test.
        clearAllDialog()
        server?.stop()
    }

    private fun <T : View> view(id: Int): T = dialog.findViewById<T>(id)!!

    /** Types the number and taps send code; answers the code the server sent. */
    private fun sendCode(): String {
        // Autoflush makes each printed line reach the buffer at once, where awaitMain's condition
        // can see it.
        server = startAccountServer(PrintStream(sms, true))
        view<EditText>(R.id.et_mobile).setText("13800138000")
        view<TextView>(R.id.send_code).performClick()
        awaitMain { "verification code" in sms.toString() }
        // The code is the four digits that follow "code " in the captured output.
        return Regex("code (\\d{4})").find(sms.toString())!!.groupValues[1]
    }

    private fun confirm(code: String): LinkResult {
        view<EditText>(R.id.et_code).setText(code)
        view<View>(R.id.btn_ok).performClick()
        awaitMain { result != null }
        return result!!
    }

    @Test
    fun theRightCodeLinksTheNumber() {
        assertEquals(View.GONE, view<View>(R.id.img_back).visibility)
        assertEquals(View.GONE, view<View>(R.id.img_clear_mobile).visibility)
        val code = sendCode()
        // The formatter inserts a space before indexes 3 and 7, so 13800138000 becomes 138 0013
        // 8000. The clear icon appears once the field has text.
        assertEquals("138 0013 8000", view<EditText>(R.id.et_mobile).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.img_clear_mobile).visibility)
        awaitMain { view<TextView>(R.id.send_code).text.toString() == "60s" }
        assertFalse(view<TextView>(R.id.send_code).isEnabled)

        assertTrue(confirm(code).gsdkError.isSuccess)
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        var links: LinkResult? = null
        service.queryLinkInfo(false) { links = it }
        awaitMain { links != null }
        assertEquals(listOf(2), links!!.linkInfo!!.map { it.platformCode })
    }

    @Test
    fun aMissingTemplateIdStillSendsTheCode() {
        val cloud = ModuleManager.getService(IMainInternalService::class.java)!!.sdkConfig.settings.getJSONObject("cloud")
        // The settings object is shared, so the template id is put back in finally whatever the
        // outcome.
        val templateId = cloud.remove("sms_template_id")
        try {
            sendCode()
        } finally {
            cloud.put("sms_template_id", templateId)
        }
    }

    @Test
    fun aWrongNumberOrAShortCodeIsRefusedBeforeAnythingIsSent() {
        // No server runs in this test, so both refusals must come from checks made before any
        // request. 12345 fails the mobile pattern, and the two-digit code is refused.
        view<EditText>(R.id.et_mobile).setText("12345")
        view<TextView>(R.id.send_code).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        view<EditText>(R.id.et_mobile).setText("13800138000")
        view<EditText>(R.id.et_code).setText("12")
        view<View>(R.id.btn_ok).performClick()
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        // The same dialog still being newest, and the callback still unset, show that the dialog
        // stayed open and reported nothing.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertNull(result)
    }

    @Test
    fun aWrongCodeGivesTheServersMessage() {
        // Adds one to the real code and wraps it to four digits, so 1234 becomes "1235" and 9999
        // becomes "0000". The result always differs from the real code.
        val wrong = String.format("%04d", (sendCode().toInt() + 1) % 10000)
        val error = confirm(wrong).gsdkError
        assertEquals(-100999, error.code)
        assertEquals(1102, error.extraErrorCode)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun closeCancels() {
        view<View>(R.id.img_close).performClick()
        // Closing reports -100001 with the link-cancel string resource as its message, and
        // dismisses the dialog.
        assertEquals(-100001, result!!.gsdkError.code)
        assertEquals(activity.getString(R.string.gsdk_account_link_cancel), result!!.gsdkError.message)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun contactCustomerServiceOpensTheWebView() {
        val problems = view<TextView>(R.id.tv_encounter_problems)
        val text = problems.text as Spanned
        // single fails unless the text holds exactly one clickable span. Clicking that span
        // directly plays the user's tap on the link.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(problems)
        val page = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("客服中心", shadowOf(page).title)
    }
}
