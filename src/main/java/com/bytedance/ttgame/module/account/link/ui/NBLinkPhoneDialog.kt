/*
 * Runs the dialog that links a phone number to the account. openLinkPhoneDialog builds an NBDialog
 * from a layout and routes its view-created, resume, dismiss and click hooks back into this class.
 * The send-code control validates the number and calls sendCode, which starts a 60-second
 * countdown on success. The confirm button validates number and code, then checkCode verifies the
 * code and hands the returned ticket to LinkService, posting the link outcome as a LinkResult on
 * the default EventBus, as a close also does. The lazy flags read the dialog's bundle, so dialog
 * must be assigned before any of them is first read.
 */
package com.bytedance.ttgame.module.account.link.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.bdturing.b
import com.bytedance.ttgame.account.R
import com.bytedance.ttgame.base.GSDKError
import com.bytedance.ttgame.channel.event.AppLogEventUtils
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.ICoreInternalService
import com.bytedance.ttgame.main.internal.IMainInternalService
import com.bytedance.ttgame.main.internal.net.IRetrofitService
import com.bytedance.ttgame.module.account.api.GAccountToast
import com.bytedance.ttgame.module.account.link.LinkResult
import com.bytedance.ttgame.module.account.link.LinkService
import com.bytedance.ttgame.module.account.link.ScopeInfo
import com.bytedance.ttgame.module.account.link.utils.ErrorCodeManager
import com.bytedance.ttgame.module.cloud.api.ICloudService
import com.bytedance.ttgame.module.webview.api.IWebViewService
import com.bytedance.ttgame.sdk.module.common.ui.widget.loading.LoadingDialogHelper
import com.bytedance.ttgame.sdk.module.account.platform.api.AccountConstants
import com.bytedance.ttgame.sdk.module.account.utils.CustomCountDownTimer
import com.bytedance.ttgame.sdk.module.account.utils.PhoneCheckRelatedWrapper
import com.bytedance.ttgame.sdk.module.ui.HyperlinkClickableSpan
import com.bytedance.ttgame.sdk.module.ui.NBDialog
import com.bytedance.ttgame.sdk.module.ui.clearAllDialog
import com.bytedance.ttgame.sdk.module.ui.nbDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class NBLinkPhoneDialog {
    /**
     * Cleared the first time both fields hold text, so the input-complete event is logged at most
     * once per instance.
     */
    private var isFirstEnable = true
    internal val TAG = "NBLinkPhoneDialog"

    private val pageName = "usercenter_account_management_link_phone"

    internal var dialog: NBDialog? = null
        private set
    //用户场景值
    private val scene = 999
    private val eventType: Int = 99
    private var activity: Activity? = null

    /**
     * Pairs each input field with its clear icon; CustomTextWatcher walks every entry to toggle
     * icons and decide whether confirm is enabled.
     */
    private var maps: HashMap<EditText?, ImageView?>? = HashMap()
    private var countDownTimer: CustomCountDownTimer? = null
    /**
     * Set at construction and reset on every send-code click, even one whose number then fails
     * validation; sendCode's callbacks and the first enabling of confirm measure elapsed time from
     * it.
     */
    private var startSendCodeTime: Long = System.currentTimeMillis()
    /**
     * The SMS paths are appended directly after this value with no separator, so it supplies any
     * trailing slash.
     */
    private val host = ModuleManager.getService(IRetrofitService::class.java)?.getAccountBsdkUrl()

    /**
     * Lazy, so the bundle is read once at first access; if dialog were still null at that moment,
     * false would stick for this instance.
     */
    private val fromUserCenter: Boolean by lazy {
        dialog?.getBundle()?.getBoolean("from_usercenter") ?: false
    }

    /**
     * Bundle page_level plus one, e.g. 2 gives 3; with no dialog or bundle it is 1, and getInt's
     * default of 0 for a missing key also yields 1.
     */
    private val pageLevel: Int by lazy { dialog?.getBundle()?.getInt("page_level")?.plus(1) ?: 1 }

    internal val modifyLinkMobile: Boolean by lazy {
        dialog?.getBundle()?.getBoolean("modify_link_mobile") ?: false
    }

    /**
     * Analytics user type: 2 when modifying the linked mobile, which wins even if opened from the
     * user center, 0 from the user center, otherwise 1.
     */
    private val userType by lazy {
        when {
            modifyLinkMobile -> 2
            fromUserCenter -> 0
            else -> 1
        }
    }

    /**
     * Stores ctx for later toasts and loading dialogs, builds the dialog with args as its bundle,
     * and shows it. The built-in bottom buttons are hidden and the positive button is disabled;
     * the layout's own btn_ok takes their role.
     */
    fun openLinkPhoneDialog(ctx: Activity, args: Bundle = Bundle()) {
        activity = ctx
        dialog = nbDialog {
            args(args)
            customView = {
                LayoutInflater.from(ctx).inflate(R.layout.gweb_dialog_link_phone_content, null)
            }
            onViewCreated = { view ->
                this@NBLinkPhoneDialog.onViewCreated(ctx, view)
            }
            onResume = {
                this@NBLinkPhoneDialog.onResume()
            }
            onDismiss = {
                this@NBLinkPhoneDialog.onDismiss()
            }
            onClick = { v ->
                this@NBLinkPhoneDialog.onClick(v)
            }
            positiveButton(enable = false) {
                // 点击事件实现在customView里
            }
            bottomButtonsVisible = false
        }
        dialog?.show()
    }

    private var etMobile: EditText? = null
    private var etCode: EditText? = null
    private var sendCode: TextView? = null
    private var imgBack: ImageView? = null
    private var imgClose: ImageView? = null
    private var btnOk: Button? = null
    private var tvEncounterProblems: TextView? = null
    private var imgClearMobile: ImageView? = null
    private var imgClearCode: ImageView? = null

    /**
     * Binds views and makes dialog their click listener, so clicks reach onClick through the hook
     * set in openLinkPhoneDialog. The back arrow stays visible only when opened from the user
     * center.
     */
    internal fun onViewCreated(ctx: Activity, view: View) {
        imgBack = view.findViewById(R.id.img_back)
        imgBack?.setOnClickListener(dialog)
        if (!fromUserCenter) imgBack?.visibility = View.GONE

        imgClose = view.findViewById(R.id.img_close)
        imgClose?.setOnClickListener(dialog)
        etMobile = view.findViewById(R.id.et_mobile)
        etCode = view.findViewById(R.id.et_code)
        etCode?.setOnClickListener(dialog)
        sendCode = view.findViewById(R.id.send_code)
        sendCode?.setOnClickListener(dialog)
        btnOk = view.findViewById(R.id.btn_ok)
        btnOk?.setOnClickListener(dialog)
        imgClearMobile = view.findViewById(R.id.img_clear_mobile)
        imgClearMobile?.setOnClickListener(dialog)
        imgClearCode = view.findViewById(R.id.img_clear_code)
        imgClearCode?.setOnClickListener(dialog)

        // Both watchers share this map, so typing in either field re-evaluates both fields and the
        // confirm button.
        maps?.put(etMobile, imgClearMobile)
        maps?.put(etCode, imgClearCode)

        etMobile?.addTextChangedListener(CustomTextWatcher(etMobile, maps))
        etCode?.addTextChangedListener(CustomTextWatcher(etCode, maps))
        tvEncounterProblems = view.findViewById(R.id.tv_encounter_problems)
        initCustomerServiceText()
        // 60000 ms total in 1000 ms steps, i.e. sixty ticks shown on sendCode; it is only started
        // after a code is sent successfully.
        countDownTimer = CustomCountDownTimer(60000, 1000, sendCode)
    }

    internal fun onResume() {
        AppLogEventUtils.sendUserCenterPageView(pageLevel, pageName, userType)
    }

    /**
     * Stops the countdown so it no longer updates sendCode once the dialog is gone.
     */
    internal fun onDismiss() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

    internal fun onClick(v: View) {
        when (v.id) {
            // Back dismisses only this dialog and posts no result, unlike close below.
            R.id.img_back -> {
                AppLogEventUtils.sendUserCenterButtonClick(pageLevel, pageName, "back", userType)
                dialog?.dismiss()
            }
            R.id.img_close -> {
                // Close dismisses every dialog and reports a cancel through EventBus.
                clearAllDialog()
                AppLogEventUtils.sendUserCenterButtonClick(pageLevel, pageName, "close", userType)
                val result = LinkResult()
                val errorMsg = ModuleManager.getService(IMainInternalService::class.java)?.getAppContext()?.getString(R.string.gsdk_account_link_cancel)
                result.gsdkError = GSDKError(ErrorCodeManager.CANCEL, errorMsg)
                EventBus.getDefault().post(result);
            }
            R.id.img_clear_mobile -> {
                etMobile?.setText("")
            }
            R.id.img_clear_code -> {
                etCode?.setText("")
            }
            R.id.send_code -> {
                startSendCodeTime = System.currentTimeMillis()
                val mobile = etMobile?.text.toString()
                // The check ignores whitespace: trim drops leading and trailing characters up to
                // space and replace drops inner spaces, so " 138 0000 0000 " is tested as
                // "13800000000". sendCode receives the untrimmed text.
                if (!PhoneCheckRelatedWrapper.isPhoneNumber(mobile.trim { it <= ' ' }.replace(" ", ""))) {
                    val errorMsg = ModuleManager.getService(IMainInternalService::class.java)!!.getAppContext().getString(R.string.gsdk_account_phone_number_error)
                    // The error toast appears only while the dialog is showing; the click is
                    // dropped either way.
                    if (dialog?.isShowing == true) {
                        GAccountToast.newBuilder(activity, errorMsg)
                    }

                    return
                }
                AppLogEventUtils.sendUserCenterButtonClick(pageLevel, pageName, "send_verification", userType)
                sendCode(mobile)
            }
            R.id.btn_ok -> {
                val mobile = etMobile?.text.toString()
                val code = etCode?.text.toString()
                if (!PhoneCheckRelatedWrapper.isPhoneNumber(mobile.trim { it <= ' ' }.replace(" ", ""))) {
                    val errorMsg = ModuleManager.getService(IMainInternalService::class.java)!!.getAppContext().getString(R.string.gsdk_account_phone_number_error)
                    if (dialog?.isShowing == true) {
                        GAccountToast.newBuilder(activity, errorMsg)
                    }
                    return
                }
                // With activity set, a code shorter than four characters is rejected before any
                // request is made.
                if (code?.length ?: 0 < 4 && activity !== null) {
                    val errorMsg = ModuleManager.getService(IMainInternalService::class.java)?.getAppContext()?.getString(R.string.gsdk_account_verification_code_error)
                    GAccountToast.newBuilder(activity, errorMsg)
                    return
                }
                AppLogEventUtils.sendUserCenterButtonClick(pageLevel, pageName, "confirm", userType)
                AppLogEventUtils.sendUserCenterACCADMBindStart(2, 2)
                checkCode(activity, mobile, code)
            }
        }
    }

    /**
     * Shows the loading dialog, submits the number and code, and on a zero result code exchanges
     * the returned ticket for a link through LinkService. Every path dismisses the loading dialog,
     * logs success or failure with time since startCheckCodeTime, toasts, and posts a LinkResult.
     */
    private fun checkCode(activity: Activity?, mobile: String, code: String) {
        val startCheckCodeTime = System.currentTimeMillis()
        //显示动画
        LoadingDialogHelper.show(activity)
        val checkCodeUrl = "${host}notify/sms/check_code"
        // The response arrives in the callback below; a JSON code of 0 counts as success, and
        // anything else, including a null JSON, takes the else branch.
        com.bytedance.bdturing.a_2.a().a(checkCodeUrl, mobile, scene, code, object : com.bytedance.bdturing.sms.a_2 {
            override fun a(json: JSONObject?) {
                if (json?.optInt("code") == 0) {
                    val scopeInfo = ScopeInfo()
                    scopeInfo.platformCode = 2
                    // The ticket comes from data.ticket; a missing data object leaves it null, and
                    // it is still passed on.
                    val ticket = json.optJSONObject("data")?.optString("ticket")
                    // 检测验证码的时候这里拿到ticket
                    LinkService().startGSDKLinkAuth(scopeInfo, ticket, startCheckCodeTime) { result ->
                        if (result.gsdkError.isSuccess) {
                            LoadingDialogHelper.dismiss();
                            AppLogEventUtils.sendUserCenterACCADMBindSuccess(2, userType)
                            val context = ModuleManager.getService(IMainInternalService::class.java)?.getAppContext()
                            val msg = if (modifyLinkMobile) {
                                context?.getString(R.string.gsdk_account_success_modified)
                            } else {
                                context?.getString(R.string.gsdk_account_permit_link_auth_three_account_success)
                            }
                            GAccountToast.newBuilder(activity, msg)
                            // Only a successful link closes the dialog; on failure it stays open
                            // with the error toast.
                            dialog?.dismiss()
                        } else {
                            LoadingDialogHelper.dismiss();
                            AppLogEventUtils.sendUserCenterACCADMBindFail(2, 2, result.gsdkError, System.currentTimeMillis() - startCheckCodeTime)
                            GAccountToast.newBuilder(activity, result.gsdkError.getMessage())
                        }
                        // Posted after both branches, so listeners receive failures as well as
                        // successes.
                        EventBus.getDefault().post(result)
                    }
                } else {
                    LoadingDialogHelper.dismiss();
                    // A null json or a missing or empty message falls back to the generic
                    // link-failed text.
                    var msg: String? = json?.optString("message") ?: ""
                    if (msg.isNullOrEmpty()) {
                        msg = ModuleManager.getService(IMainInternalService::class.java)?.getAppContext()?.getString(R.string.gsdk_account_link_phone_failed)
                    }
                    // The outer code is always SERVER_ERROR. The inner code is the server's code, or
                    // SERVER_ERROR when no JSON arrived.
                    val error = GSDKError(ErrorCodeManager.SERVER_ERROR, msg, json?.optInt("code") ?: ErrorCodeManager.SERVER_ERROR, msg)
                    AppLogEventUtils.sendUserCenterACCADMBindFail(
                            2,
                            2,
                            error,
                            System.currentTimeMillis() - startCheckCodeTime)
                    GAccountToast.newBuilder(activity, msg)
                    val result = LinkResult()
                    result.gsdkError = error
                    EventBus.getDefault().post(result)
                }
            }
        })
    }

    /**
     * Shows the loading dialog and requests an SMS code for mobile, passing the cloud-configured
     * channel and template ids. The callback's a builds and reports an error, while b starts the
     * countdown; both dismiss the loading dialog first.
     */
    private fun sendCode(mobile: String) {
        //显示动画
        LoadingDialogHelper.show(activity)
        AppLogEventUtils.phoneLinkGetVerificationStart()
        val sendCodeUrl = "${host}notify/sms/app/send_code"

        val params = HashMap<String, Any?>()
        val templateId = ModuleManager.getService(ICloudService::class.java)
                ?.fetchValue("sms_template_id")?.toString() ?: ""
        // A missing template id maps to 0, as a missing channel id does; any other value must
        // parse as an Int.
        params["template_id"] = if (templateId.isEmpty()) 0 else templateId.toInt()
        com.bytedance.bdturing.a_2.a().a(sendCodeUrl, activity, mobile, getSmsChannelId(),
                scene,
                eventType, 0, params, object : b {
            // Failure path: wraps the message in SERVER_ERROR with the callback's code as the
            // inner code, logs the time since startSendCodeTime and toasts the message.
            override fun a(code: Int, jsonObject: JSONObject?) {
                LoadingDialogHelper.dismiss()
                var msg: String? = jsonObject?.optString("message") ?: ""
                if (msg.isNullOrEmpty()) {
                    msg = ModuleManager.getService(IMainInternalService::class.java)?.getAppContext()?.getString(R.string.gsdk_account_send_code_failed)
                }
                val error = GSDKError(ErrorCodeManager.SERVER_ERROR, msg, code, msg)
                AppLogEventUtils.phoneLinkGetVerificationFail(error, System.currentTimeMillis() - startSendCodeTime)
                GAccountToast.newBuilder(activity, error.getMessage())
            }

            // Success path: the response body is not read, only the elapsed time is logged before
            // the countdown starts.
            override fun b(code: Int, jsonObject: JSONObject?) {
                LoadingDialogHelper.dismiss()
                AppLogEventUtils.phoneLinkGetVerificationSuccess(System.currentTimeMillis() - startSendCodeTime)
                countDownTimer?.start()
            }
        })
    }
    /**
     * Needs activity, so it must run after openLinkPhoneDialog has stored it; it returns without
     * styling the text if the activity is null or finishing.
     */
    private fun initCustomerServiceText() {
        if (activity == null || activity!!.isFinishing()) return

        val textSource = activity!!.resources.getString(R.string.gsdk_encounter_problems_contact_customer)
        val contactCustomer = activity!!.resources.getString(R.string.gsdk_account_contact_service)
        // 创建一个 Spannable 对象
        val sp = Spannable.Factory.getInstance().newSpannable(textSource)
        // Clicking the span logs the click and opens the customer-service web page on the UI
        // thread.
        val clickCallback = View.OnClickListener {
            AppLogEventUtils.sendUserCenterButtonClick(pageLevel, pageName, "customer_service", userType)
            activity?.runOnUiThread {
                ModuleManager.getService(IWebViewService::class.java)?.showWebView(
                    activity,
                    ModuleManager.getAppContext()!!.resources.getString(R.string.gsdk_account_customer_service),
                    AccountConstants.ACCOUNT_LOG_OFF_SERVICE_URL
                )
            }
        }
        val color = ModuleManager.getService(ICoreInternalService::class.java)!!.getAppContext().resources.getColor(R.color.gsdk_base_color_86909C)
        // The span covers the first occurrence of the contact text inside the full sentence, from
        // its index to that index plus its length.
        sp.setSpan(
            HyperlinkClickableSpan(clickCallback,  color),
            textSource.indexOf(contactCustomer),
            textSource.indexOf(contactCustomer) + contactCustomer.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        tvEncounterProblems?.text = sp
        // LinkMovementMethod lets the span receive clicks; the transparent highlight avoids a
        // colored flash when it is pressed.
        tvEncounterProblems?.movementMethod = LinkMovementMethod.getInstance()
        tvEncounterProblems?.highlightColor = Color.TRANSPARENT
    }

    /**
     * Watches one field but re-checks every field in hashMap, showing each clear icon only when
     * its field has text and enabling confirm only when all fields are filled.
     */
    inner class CustomTextWatcher(val editText: EditText?, val hashMap: HashMap<EditText?, ImageView?>?) : TextWatcher {


        override fun afterTextChanged(s: Editable?) {

            // Only the mobile field is reformatted, and the formatter is handed this watcher
            // together with the field.
            if (editText == etMobile) {
                PhoneCheckRelatedWrapper.formatPhoneNumber(s, etMobile, this@CustomTextWatcher)
            }
            // flag stays true only if every mapped field has text. E.g. mobile filled and code
            // empty: mobile icon visible, code icon hidden, confirm disabled. A null map enables
            // confirm outright.
            var flag = if (hashMap == null) {
                true
            } else {
                var bln = true
                hashMap.forEach {
                    if (it.key?.text.toString().isEmpty()) {
                        it.value?.visibility = View.GONE
                        bln = false
                    } else {
                        it.value?.visibility = View.VISIBLE
                    }
                }
                bln
            }
            btnOk?.isEnabled = flag

            // Logs the time from startSendCodeTime to the first moment both fields are filled,
            // then never again.
            if (flag && isFirstEnable) {
                AppLogEventUtils.phoneLinkInputVerification(0, System.currentTimeMillis() - startSendCodeTime)
                isFirstEnable = false
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    /**
     * Reads sms_channel_id from the cloud service; a missing service or value yields 0, otherwise
     * the text is parsed as an Int.
     */
    private fun getSmsChannelId(): Int {
        val channelId = ModuleManager.getService(ICloudService::class.java)
                ?.fetchValue("sms_channel_id")?.toString() ?: ""
        return if (channelId.isEmpty()) {
            0
        } else {
            channelId.toInt()
        }
    }
}
