/*
 * Implements account linking against a remote link API: it queries the current links, links a
 * third-party authorization or a phone number, and releases a link. Each public entry point is
 * bracketed by moduleApiMonitor enter/exit calls. The worker overloads write uiFlag into the
 * shared config service, send a start analytics event and enqueue an asynchronous request carrying
 * the access token. The response then goes to successHandle or one of the error handlers, and each
 * handler hands a LinkResult to the caller's ICallback and logs a matching event. Authorization
 * linking takes two steps: sendAuth yields an auth code, then startGSDKLinkAuth posts it. Phone
 * linking hands off to a dialog whose result arrives later through onEvent.
 */
package com.bytedance.ttgame.module.account.link

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.Callback
import com.bytedance.retrofit2.SsResponse
import com.bytedance.sdk.account.platform.base.ActivityResultHandler
import com.bytedance.sdk.account.platform.base.a_2
import com.bytedance.sdk.account.platform.base.c
import com.bytedance.ttgame.base.GSDKError
import com.bytedance.ttgame.channel.event.AppLogEventUtils
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.IGameSdkConfigService
import com.bytedance.ttgame.module.account.api.LoginLogger
import com.bytedance.ttgame.module.account.link.api.LinkApi
import com.bytedance.ttgame.module.account.link.pojo.LinkData
import com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel
import com.bytedance.ttgame.module.account.link.pojo.LinkResponse
import com.bytedance.ttgame.module.account.link.ui.NBLinkPhoneDialog
import com.bytedance.ttgame.module.account.link.utils.ErrorCodeManager
import com.bytedance.ttgame.module.account.passport.IBdTuringService
import com.bytedance.ttgame.module.apimonitor.ModuleApiMonitor
import com.bytedance.ttgame.module.gameroom.api.IGameRoomService
import com.bytedance.ttgame.sdk.module.account.platform.api.IThirdAuthorizeService
import com.bytedance.ttgame.sdk.module.account.platform.api.LoginPlatformUtil
import com.bytedance.ttgame.sdk.module.account.platform.api.Platform

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * One instance keeps the pending phone callback and the handler from the last sendAuth call in
 * fields, so each new phone or authorization link replaces whatever an earlier call stored.
 */
class LinkService : ILinkService {

    companion object {
        /**
         * Log tag passed to every LoginLogger call in this class.
         */
        private const val TAG = "gsdk_account_link"
    }

    /**
     * Resolved on first access: the result is null when the ISocialHomeUIApi service is missing or
     * its platform object is not an IThirdAuthorizeService, because the cast uses as?. Kotlin lazy
     * caches that null, so a later lookup will not retry.
     */
    private val douyinService: IThirdAuthorizeService? by lazy {
        ModuleManager.getService(ISocialHomeUIApi::class.java)?.getPlatform(2) as? IThirdAuthorizeService
    }
    /**
     * When this is null, every request below falls through to its run block and reports an
     * internal client error rather than calling the server.
     */
    private val linkApi: LinkApi? by lazy { HttpClient.getInstance().create(LinkApi::class.java) }
    /**
     * Supplies the access token sent with every request. It also holds uiFlag, which the public
     * methods write and startGSDKLinkAuth later reads back as ui_flag.
     */
    private val gameSdkConfigService: IGameSdkConfigService? by lazy {
        ModuleManager.getService(IGameSdkConfigService::class.java)
    }

    /**
     * Written by startPhoneLinkAuth and read by onEvent. Only the latest phone-link caller is
     * kept, and nothing here clears it after a result is delivered.
     */
    private var linkPhoneCallback: ICallback<LinkResult>? = null

    @JvmField
    val moduleApiMonitor = ModuleApiMonitor()

    private var activityResultHandler: ActivityResultHandler? = null

    init {
        LoginLogger.d(TAG, "start initTicketSDK")
        ModuleManager.getService(IGameRoomService::class.java)?.initTicketSDK()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Shortcut that delegates with hasUI false. The delegate records its own monitor enter/exit
     * pair, so one call here produces two nested pairs.
     */
    override fun queryLinkInfo(
            isNeedAnEncryptionToken: Boolean,
            callback: ICallback<LinkResult>?
    ) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "queryLinkInfo",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
        queryLinkInfo(isNeedAnEncryptionToken, callback, false)
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "queryLinkInfo",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
    }

    /**
     * Fetches every link of the current account (all_links is 1) and reports the outcome through
     * the callback on the request's callback thread.
     */
    override fun queryLinkInfo(
            isNeedAnEncryptionToken: Boolean,
            callback: ICallback<LinkResult>?,
            hasUI: Boolean
    ) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "queryLinkInfo",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
        LoginLogger.d(TAG,"start query link info")
        val handleType = HandleType.QUERY
        // The start time is captured once and used to compute the duration reported by each
        // failure handler.
        val startTime = System.currentTimeMillis()
        // Stores 1 or 0 in the shared config. Because uiFlag is shared, a later startGSDKLinkAuth
        // call sends whichever value the most recent public call wrote.
        gameSdkConfigService?.uiFlag = if (hasUI) 1 else 0
        appLogStartReport(handleType)
        // A missing config service sends an empty access token; is_encrypt is 1 only when an
        // encrypted token was requested. The leading true is passed unchanged to LinkApi.
        linkApi?.queryLinkInfo(true, mapOf(
                "access_token" to (gameSdkConfigService?.accessToken ?: ""),
                "is_encrypt" to if (isNeedAnEncryptionToken) 1 else 0,
                "all_links" to 1
        ))?.enqueue(object : Callback<LinkResponse> {
            override fun onResponse(call: Call<LinkResponse>?, response: SsResponse<LinkResponse>?) {
                // Success requires a non-null body with code 0. A missing body is reported as
                // server error -1 with an empty message, and for example code 1003 with a message
                // is passed through as is.
                val body = response?.body()
                if (body != null && body.code == 0) {
                    successHandle(handleType, body.data, callback)
                } else {
                    serverErrorHandle(handleType, System.currentTimeMillis() - startTime,
                            body?.code ?: -1, body?.message ?: "", callback)
                }
            }

            // Covers transport failures. The Throwable is not inspected, so every such failure
            // maps to the same network error.
            override fun onFailure(call: Call<LinkResponse>?, t: Throwable?) {
                networkErrorHandle(handleType, System.currentTimeMillis() - startTime, callback)
            }
        })
                ?: run {
                    LoginLogger.d(TAG, "query link info failed: null pointer exception")
                    internalErrorHandle(
                            handleType,
                            System.currentTimeMillis() - startTime,
                            "query link info failed, a null pointer exception has occurred.",
                            callback)
                }
        // The exit is recorded right after enqueue returns, before any response, so the monitor
        // span measures dispatch and not the network round trip.
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "queryLinkInfo",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
    }

    /**
     * Shortcut whose hasUI argument is derived from the scope rather than fixed.
     */
    override fun linkAuth(activity: Activity?, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkAuth",
                arrayOf("android.app.Activity", "com.bytedance.ttgame.module.account.link.ScopeInfo", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
        // Example: platformCode 2 passes hasUI true, while platformCode 4 or a null scopeInfo
        // passes false.
        val isLinkPhone = scopeInfo?.platformCode == 2
        linkAuth(activity, scopeInfo, callback, isLinkPhone)
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkAuth",
                arrayOf("android.app.Activity", "com.bytedance.ttgame.module.account.link.ScopeInfo", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
    }

    override fun linkAuth(activity: Activity?, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?, hasUI: Boolean) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkAuth",
                arrayOf("android.app.Activity", "com.bytedance.ttgame.module.account.link.ScopeInfo", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
        LoginLogger.d(TAG,
                "link auth start, platformCode:${scopeInfo?.platformCode}" +
                        "scope:${scopeInfo?.scope}" +
                        ", optionalScopeSelected:${scopeInfo?.optionalScopeSelected}" +
                        ", optionalScopeNotSelected:${scopeInfo?.optionalScopeNotSelected}" +
                        ", extraInfo:${scopeInfo?.extra}" +
                        ",isNeedAnEncryptionToken:${scopeInfo?.isNeedAnEncryptionToken}")
        // This write lands before the routing below, so the authorize path later sends ui_flag
        // equal to this value.
        gameSdkConfigService?.uiFlag = if (hasUI) 1 else 0
        val startTime = System.currentTimeMillis()
        // Routing rule: a null scopeInfo or platformCode 4 takes the authorize-service path, and
        // fails with an OAuth plugin error when douyinService is null. platformCode 2 opens the
        // phone dialog when the activity is non-null. Any other code, or a null activity, gets a
        // client error. Error reports fall back to platform code 4 when scopeInfo is null.
        if ((scopeInfo == null || scopeInfo.platformCode == 4) && douyinService == null) {
            // This failure is reported without an earlier start event, since appLogStartReport
            // runs only on the authorize branch below.
            commonErrorHandle(HandleType.LINK, System.currentTimeMillis() - startTime, ErrorCodeManager.createOAuthPluginError(), callback, scopeInfo?.platformCode ?: 4)
        } else {
            // Trace: platformCode 2 with a null activity passes this test, fails the next one, and
            // is reported as a client error under platform code 2. Platform code 7 with a valid
            // activity takes the same error path.
            if (scopeInfo != null && scopeInfo.platformCode != 4) {
                if (scopeInfo.platformCode == 2 && activity != null) {
                    startPhoneLinkAuth(activity, scopeInfo,callback)
                } else {
                    // The fixed message literal is handed to createClientError unchanged.
                    commonErrorHandle(HandleType.LINK, System.currentTimeMillis() - startTime, ErrorCodeManager.createClientError("\u53c2\u6570\u9519\u8bef"), callback, scopeInfo.platformCode)
                }
            } else {
                // The phone branch sends no start event here; only the authorize flow reports its
                // start at this point.
                appLogStartReport(HandleType.LINK, scopeInfo?.platformCode ?: 4)
                // This returns once sendAuth is dispatched, and the result reaches the caller
                // through the sendAuth listener below.
                startAwemeLinkAuth(activity, scopeInfo, callback)
            }
        }
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkAuth",
                arrayOf("android.app.Activity", "com.bytedance.ttgame.module.account.link.ScopeInfo", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
    }

    /**
     * Fixes the platform code by building the model from 4 and the encryption flag, and runs
     * without UI.
     */
    override fun linkRelease(isNeedAnEncryptionToken: Boolean, callback: ICallback<LinkResult>?) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
        linkRelease(
                LinkReleaseModel(4, isNeedAnEncryptionToken),
                callback,
                false
        )
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("boolean", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
    }

    /**
     * Shortcut that delegates with hasUI false.
     */
    override fun linkRelease(
            linkModel: LinkReleaseModel?,
            callback: ICallback<LinkResult>?
    ) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
        linkRelease(linkModel,callback,false)
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel", "com.bytedance.ttgame.module.account.link.ICallback"),
                "void")
    }

    /**
     * Removes one platform link and replies with the updated link list, since all_links is 1.
     */
    override fun linkRelease(
            linkModel: LinkReleaseModel?,
            callback: ICallback<LinkResult>?,
            hasUI: Boolean
    ) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
        LoginLogger.d(TAG, "start link release")
        gameSdkConfigService?.uiFlag = if (hasUI) 1 else 0
        val handleType = HandleType.UNLINK
        val startTime = System.currentTimeMillis()
        // A null linkModel makes platform code 0 appear in the start event, the request, and every
        // success or failure report of this call.
        appLogStartReport(handleType, linkModel?.platformCode ?: 0)
        // Same request shape as the query, plus platform_code. With a null model, is_encrypt is 0
        // because the flag comparison against true fails.
        linkApi?.linkRelease(true, mapOf(
                "access_token" to (gameSdkConfigService?.accessToken ?: ""),
                "platform_code" to (linkModel?.platformCode ?: 0),
                "is_encrypt" to if (linkModel?.isNeedAnEncryptionToken == true) 1 else 0,
                "all_links" to 1
        ))?.enqueue(object : Callback<LinkResponse> {
            override fun onResponse(call: Call<LinkResponse>?, response: SsResponse<LinkResponse>?) {
                val body = response?.body()
                if (body != null && body.code == 0) {
                    // Passes the platform code so the unlink success event is tagged with it.
                    successHandle(handleType, body.data, callback, linkModel?.platformCode ?: 0)
                } else {
                    serverErrorHandle(handleType, System.currentTimeMillis() - startTime,
                            body?.code ?: -1, body?.message ?: "", callback, linkModel?.platformCode ?: 0)
                }
            }

            override fun onFailure(call: Call<LinkResponse>?, t: Throwable?) {
                // Network failures carry the same platform code as the start event, so start and
                // fail events pair up.
                networkErrorHandle(handleType, System.currentTimeMillis() - startTime, callback,
                        linkModel?.platformCode ?: 0)
            }
        })
                ?: run {
                    // Same Elvis rule as in the query: this runs only when no request could be
                    // created.
                    LoginLogger.d(TAG, "link release failed: null pointer exception")
                    internalErrorHandle(
                            handleType,
                            System.currentTimeMillis() - startTime,
                            "link release failed, a null pointer exception has occurred.",
                            callback,
                            linkModel?.platformCode ?: 0
                    )
                }
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "linkRelease",
                arrayOf("com.bytedance.ttgame.module.account.link.pojo.LinkReleaseModel", "com.bytedance.ttgame.module.account.link.ICallback", "boolean"),
                "void")
    }

    /**
     * Starts the external authorization. It keeps its own start time, so reported LINK durations
     * cover the user's authorization plus the server call, not only the HTTP request.
     */
    private fun startAwemeLinkAuth(activity: Activity?, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?) {
        val startTime = System.currentTimeMillis()
        // The handler that sendAuth returns is kept so onActivityResult can forward results to it.
        // A null scopeInfo sends a null parameter map, and only non-null scope fields become map
        // entries.
        activityResultHandler = douyinService?.sendAuth(activity, scopeInfo?.let { sco ->
            mutableMapOf<String, Any>().apply {
                sco.scope?.let { put("scope", it) }
                sco.optionalScopeNotSelected?.let { put("optional_scope_not_selected", it) }
                sco.optionalScopeSelected?.let { put("optional_scope_selected", it) }
                sco.extra?.let { put("extra", it) }
            }
        }, object : a_2 {
            // A missing auth_code is turned into an empty string, and the server request still
            // goes out with that value.
            override fun a(bundle: Bundle?) {
                LoginLogger.d(TAG, "douyin send auth on success")
                startGSDKLinkAuth(scopeInfo, bundle?.getString("auth_code") ?: "", startTime, callback)
            }

            // The OAuth error is built from the exception's fields, defaulting to false and nulls
            // when the exception itself is null. No server request is made on this path.
            override fun a(baseException: c?) {
                LoginLogger.d(TAG, "douyin send auth on error, isCancel:${baseException?.b}, code:${baseException?.c}, message:${baseException?.d}, detail:${baseException?.e}")
                commonErrorHandle(HandleType.LINK, (System.currentTimeMillis() - startTime), ErrorCodeManager.createOAuthError(baseException?.b ?: false, baseException?.c, baseException?.d), callback, scopeInfo?.platformCode ?: 4)
            }
        })
    }

    /**
     * Opens the phone-link dialog instead of calling the server directly. The activity is
     * registered only through a WeakReference, so this registration does not keep it alive.
     */
    private fun startPhoneLinkAuth(activity: Activity, scopeInfo: ScopeInfo?, callback: ICallback<LinkResult>?) {
        ModuleManager.getService(IBdTuringService::class.java)?.registerDialogContext(WeakReference(activity))
        //callback ref
        linkPhoneCallback = callback
        NBLinkPhoneDialog().apply {
            val bundle = Bundle().apply {
                // Only the key's presence is checked. For example, an extra holding
                // from_usercenter=false still puts true into the dialog arguments.
                if(scopeInfo?.extra?.containsKey("from_usercenter") ==true ) {
                    putBoolean("from_usercenter", true)
                } else {
                    putBoolean("from_usercenter", false)
                }

                // Copied only when present. Bundle.getInt returns 0 if the stored value is not an
                // int.
                if(scopeInfo?.extra?.containsKey("page_level") ==true ) {
                    putInt("page_level" , scopeInfo?.extra?.getInt("page_level") ?: 0)
                }
                // Copied only when present. Bundle.getBoolean returns false if the stored value is
                // not a boolean.
                if(scopeInfo?.extra?.containsKey("modify_link_mobile") ==true) {
                    putBoolean("modify_link_mobile", scopeInfo?.extra?.getBoolean("modify_link_mobile") ?: false)
                }
            }
            // Each call creates a fresh dialog instance that is shown from the given activity.
            openLinkPhoneDialog(activity, bundle)
        }
    }


    /**
     * Runs on the posting thread, EventBus's default mode. Every LinkResult posted to the default
     * bus goes to the last stored phone callback, including repeats, and is dropped if no phone
     * link was started.
     */
    @Subscribe
    fun onEvent(event: LinkResult) {
        linkPhoneCallback?.onResponse(event)
    }

    /**
     * Second step of authorization linking: sends the auth code to the server. Failure reports use
     * the startTime passed in from startAwemeLinkAuth.
     */
    fun startGSDKLinkAuth(
        scopeInfo: ScopeInfo?,
        authCode: String?,
        startTime: Long,
        callback: ICallback<LinkResult>?) {
        linkApi?.linkAuthorize(true, mutableMapOf<String, Any>(
                "access_token" to (gameSdkConfigService?.accessToken ?: ""),
                "authorize_code" to (authCode ?: ""),
                "ui_flag" to (gameSdkConfigService?.uiFlag ?: -1),
                "is_encrypt" to if (scopeInfo?.isNeedAnEncryptionToken == true) 1 else 0,
                "platform_code" to (scopeInfo?.platformCode ?: 4)
        ).apply {
            // client_key goes only with the default platform (a null scope or code 4); all_links
            // is added to every request.
            if (scopeInfo == null || scopeInfo.platformCode == 4) {
                put("client_key", Platform.Aweme.platformKey)
            }
            put("all_links", 1)
        })?.enqueue(object : Callback<LinkResponse> {
            override fun onResponse(call: Call<LinkResponse>?, response: SsResponse<LinkResponse>?) {
                val body = response?.body()
                if (body != null && body.code == 0) {
                    // The platform code defaults to 4 here and in every failure report of this
                    // flow, matching the start event sent in linkAuth.
                    successHandle(HandleType.LINK, body.data, callback, scopeInfo?.platformCode ?: 4)
                } else {
                    serverErrorHandle(HandleType.LINK, System.currentTimeMillis() - startTime,
                            body?.code ?: -1, body?.message ?: "", callback, scopeInfo?.platformCode ?: 4)
                }
            }

            override fun onFailure(call: Call<LinkResponse>?, t: Throwable?) {
                networkErrorHandle(HandleType.LINK, System.currentTimeMillis() - startTime, callback,
                        scopeInfo?.platformCode ?: 4)
            }
        })
                ?: run {
                    LoginLogger.d(TAG, "link auth failed: null pointer exception")
                    internalErrorHandle(
                            HandleType.LINK,
                            System.currentTimeMillis() - startTime,
                            "link auth failed, a null pointer exception has occurred.",
                            callback,
                            scopeInfo?.platformCode ?: 4
                    )
                }
    }

    /**
     * Builds the scopes from string lists in the authorize service's data Bundle. A missing
     * service, data Bundle or key gives an empty set for that field, never null.
     */
    override fun getDefaultScopeInfo(): ScopeInfo {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "getDefaultScopeInfo",
                arrayOf(),
                "com.bytedance.ttgame.module.account.link.ScopeInfo")
        return ScopeInfo().also {
            // Copying into new sets means a caller who edits the returned ScopeInfo does not
            // change the service's Bundle.
            it.scope = mutableSetOf<String>().apply {
                douyinService?.data?.getStringArrayList("scope")?.let {
                    addAll(it)
                }
            }
            it.optionalScopeNotSelected = mutableSetOf<String>().apply {
                douyinService?.data?.getStringArrayList("optional_scope_not_selected")?.let {
                    addAll(it)
                }
            }
            it.optionalScopeSelected = mutableSetOf<String>().apply {
                douyinService?.data?.getStringArrayList("optional_scope_selected")?.let {
                    addAll(it)
                }
            }
            // extra always starts as an empty Bundle, so startPhoneLinkAuth finds none of its
            // optional keys unless the caller adds them.
            it.extra = Bundle()
        }.apply {
            // The exit is recorded inside apply, after the object is built but before it is
            // returned.
            moduleApiMonitor.onApiExit(
                    "account:impl:DEFAULT",
                    "com.bytedance.ttgame.module.account.link.ILinkService",
                    "com.bytedance.ttgame.module.account.link.LinkService",
                    "getDefaultScopeInfo",
                    arrayOf(),
                    "com.bytedance.ttgame.module.account.link.ScopeInfo")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        moduleApiMonitor.onApiEnter(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "onActivityResult",
                arrayOf("int", "int", "android.content.Intent"),
                "void")
        // Forwards to the handler from the latest sendAuth call; this does nothing before any
        // authorization has started.
        activityResultHandler?.onActivityResult(requestCode, resultCode, data)
        moduleApiMonitor.onApiExit(
                "account:impl:DEFAULT",
                "com.bytedance.ttgame.module.account.link.ILinkService",
                "com.bytedance.ttgame.module.account.link.LinkService",
                "onActivityResult",
                arrayOf("int", "int", "android.content.Intent"),
                "void")
    }

    /**
     * Replies to the caller first, then sends analytics. userType defaults to 0, so query
     * successes carry no platform code.
     */
    private fun successHandle(
            handleType: HandleType,
            linkData: LinkData?,
            callback: ICallback<LinkResult>?,
            userType: Int = 0
    ) {
        // A success body without data still yields a success result, with linkInfo set to null.
        val linkInfo: List<LinkInfo>? = linkData?.linkInfo
        callback?.onResponse(LinkResult().also {
            it.gsdkError = ErrorCodeManager.createSuccessError()
            it.linkInfo = linkInfo
        })
        when (handleType) {
            HandleType.QUERY -> {
                // Names are appended with no separator. For example, two links give the two names
                // run together, and an empty or null list gives "-".
                var platformNames = ""
                if (!linkData?.linkInfo.isNullOrEmpty()) {
                    linkData?.linkInfo?.forEach {
                        platformNames += LoginPlatformUtil.getPlatformNameByUserType(it.platformCode)
                    }
                }
                AppLogEventUtils.sendUserCenterACCADMLinkQuerySuccess(
                        if (platformNames.isEmpty()) {
                            "-"
                        } else {
                            platformNames
                        }
                )
            }
            HandleType.LINK -> {
                // Link and unlink share one event and differ by the first argument: 2 for link, 3
                // for unlink, the same values used in the start and fail reports.
                AppLogEventUtils.sendUserCenterACCADMBindSuccess(2, userType)
            }
            HandleType.UNLINK -> {
                AppLogEventUtils.sendUserCenterACCADMBindSuccess(3, userType)
            }
            else -> { }
        }
    }

    /**
     * Wraps the server code and message in a GSDKError, replies without link info, and logs a
     * failure with the elapsed time.
     */
    private fun serverErrorHandle(
            handleType: HandleType,
            duration: Long,
            code: Int,
            message: String,
            callback: ICallback<LinkResult>?,
            userType: Int = 0
    ) {
        val error: GSDKError = ErrorCodeManager.createServerError(code, message)
        callback?.onResponse(LinkResult().also {
            it.gsdkError = error
        })
        appLogFailReport(handleType, error, userType, duration)
    }

    /**
     * Used only for transport failures; the error carries no server code or message.
     */
    private fun networkErrorHandle(
            handleType: HandleType,
            duration: Long,
            callback: ICallback<LinkResult>?,
            userType: Int = 0
    ) {
        val error = ErrorCodeManager.createNetworkError()
        callback?.onResponse(LinkResult().also {
            it.gsdkError = error
        })
        appLogFailReport(handleType, error, userType, duration)
    }

    /**
     * Used when no request could be created; the message passed in describes which operation
     * failed.
     */
    private fun internalErrorHandle(
            handleType: HandleType,
            duration: Long,
            extraMessage: String,
            callback: ICallback<LinkResult>?,
            userType: Int = 0) {
        val error = ErrorCodeManager.createClientError(extraMessage)
        callback?.onResponse(LinkResult().also {
            it.gsdkError = error
        })
        appLogFailReport(handleType, error, userType, duration)
    }

    /**
     * Used for errors built before or outside a server call, such as bad arguments or a failed
     * authorization, with the error supplied by the caller.
     */
    private fun commonErrorHandle(
        handleType: HandleType,
        duration: Long,
        gsdkError: GSDKError,
        callback: ICallback<LinkResult>?,
        userType: Int = 0
    ) {
        callback?.onResponse(LinkResult().also {
            it.gsdkError = gsdkError
        })
        appLogFailReport(handleType, gsdkError, userType, duration)
    }

    /**
     * Query starts carry no platform code; link and unlink starts pass userType along with 2 or 3.
     */
    private fun appLogStartReport(handleType: HandleType, userType: Int = 0) {
        when(handleType) {
            HandleType.QUERY -> {
                AppLogEventUtils.sendUserCenterACCADMLinkQueryStart()
            }
            HandleType.LINK -> {
                AppLogEventUtils.sendUserCenterACCADMBindStart(2, userType)
            }
            HandleType.UNLINK -> {
                AppLogEventUtils.sendUserCenterACCADMBindStart(3, userType)
            }
            else -> { }
        }
    }

    /**
     * Every failure handler ends here. Query failures drop userType, while link and unlink
     * failures include it together with the duration.
     */
    private fun appLogFailReport(
            handleType: HandleType,
            gsdkError: GSDKError,
            userType: Int,
            duration: Long,
    ) {
        when(handleType) {
            HandleType.QUERY -> {
                AppLogEventUtils.sendUserCenterACCADMLinkQueryFail(
                        gsdkError,
                        duration
                )
            }
            HandleType.LINK -> {
                AppLogEventUtils.sendUserCenterACCADMBindFail(
                        2, userType, gsdkError, duration
                )
            }
            HandleType.UNLINK -> {
                AppLogEventUtils.sendUserCenterACCADMBindFail(
                        3, userType, gsdkError, duration
                )
            }
            else -> { }
        }
    }

    private fun appLogSuccessReport() {

    }


}
