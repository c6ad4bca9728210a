/*
 * Makes every GSDKError the link module reports, each with one of the fixed negative codes below
 * or 0 for success. Server and platform failures keep the original code and message in the extra
 * fields, and AppLogEventUtils sends the extra code with failure events.
 */
package com.bytedance.ttgame.module.account.link.utils

import com.bytedance.ttgame.base.GSDKError

/** The link module's results. A server's or platform's own code and message go in the extra fields. */
object ErrorCodeManager {
    const val SUCCESS = 0
    const val CANCEL = -100001
    const val CLIENT_ERROR = -100002
    const val OAUTH_PLUGIN_ERROR = -100003
    const val OAUTH_ERROR = -100004
    const val NETWORK_ERROR = -100998
    const val SERVER_ERROR = -100999

    fun createSuccessError() = GSDKError(SUCCESS, "success")

    /**
     * The server's code goes only into the extra code, so callers see SERVER_ERROR, and its
     * message fills both message fields.
     */
    fun createServerError(code: Int, message: String) = GSDKError(SERVER_ERROR, message, code, message)

    fun createNetworkError() = GSDKError(NETWORK_ERROR, "网络错误，请检查网络后重试")

    fun createClientError(message: String) = GSDKError(CLIENT_ERROR, message)

    fun createOAuthPluginError() = GSDKError(OAUTH_PLUGIN_ERROR, "未接入抖音授权")

    /**
     * A cancel and a failure get different main codes. A null platform code becomes 0 in the extra
     * code.
     */
    fun createOAuthError(isCancel: Boolean, code: Int?, message: String?) =
        if (isCancel) GSDKError(CANCEL, "授权已取消", code ?: 0, message)
        else GSDKError(OAUTH_ERROR, "授权失败", code ?: 0, message)
}
