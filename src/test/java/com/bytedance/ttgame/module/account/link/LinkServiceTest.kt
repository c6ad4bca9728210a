/*
 * Drives ILinkService with Robolectric, mostly against the local account server that
 * startAccountServer opens at the app's account URL. call turns one callback-style request into a
 * returned LinkResult. linkDouyin catches the authorising activity the service starts and answers
 * it through onActivityResult, so the Douyin flow runs without that app being present.
 */
package com.bytedance.ttgame.module.account.link

import accountserver.AccountServer
import android.app.Activity
import android.content.Intent
import com.bytedance.ttgame.awaitMain
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.IGameSdkConfigService
import com.bytedance.ttgame.module.account.link.utils.ErrorCodeManager
import com.bytedance.ttgame.sdk.module.account.platform.douyin.DouyinHomeUIApi.DouyinAuthorizeService
import com.bytedance.ttgame.sentEvents
import com.bytedance.ttgame.startAccountServer
import com.privotix.unityplugin.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkServiceTest {
    private val service = ModuleManager.getService(ILinkService::class.java)!!
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * Only some tests start a server, so in the others this stays null and stopServer skips it.
     */
    private var server: AccountServer? = null

    @Before
    fun signIn() {
        // The nanoTime suffix gives each test a token that no other test has used.
        ModuleManager.getService(IGameSdkConfigService::class.java)!!.accessToken = "token-${System.nanoTime()}"
    }

    @After
    fun stopServer() {
        server?.stop()
    }

    private fun call(action: (ICallback<LinkResult>) -> Unit): LinkResult {
        var result: LinkResult? = null
        // The callback only stores the result. awaitMain then idles the main looper until the
        // result is set, and fails after 10 seconds.
        action { result = it }
        awaitMain { result != null }
        return result!!
    }

    private fun platforms(result: LinkResult) = result.linkInfo!!.map { it.platformCode }

    /** Starts the Douyin link and answers the authorising app's request with resultCode and data. */
    private fun linkDouyin(resultCode: Int, data: Intent?) = call { callback ->
        service.linkAuth(activity, service.getDefaultScopeInfo(), callback)
        // Robolectric records the started activity instead of opening it, so the test can read
        // back its intent and request code.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DouyinAuthorizeService.ACTION_AUTHORIZE, request.intent.action)
        service.onActivityResult(request.requestCode, resultCode, data)
    }

    @Test
    fun queryLinkAndReleaseAgainstTheServer() {
        server = startAccountServer()
        val scopes = service.getDefaultScopeInfo()
        assertEquals(setOf("user_info"), scopes.scope)
        assertTrue(scopes.extra!!.isEmpty)

        // Before the link the query lists no platforms. After it, code 4 (which LoginPlatformUtil
        // maps to Douyin) appears in both the link result and a fresh query.
        assertEquals(emptyList<Int>(), platforms(call { service.queryLinkInfo(false, it) }))
        val linked = linkDouyin(Activity.RESULT_OK, Intent().putExtra("auth_code", "code-1"))
        assertTrue(linked.gsdkError.isSuccess)
        assertEquals(listOf(4), platforms(linked))
        assertEquals(listOf(4), platforms(call { service.queryLinkInfo(false, it) }))
        val released = call { service.linkRelease(false, it) }
        assertTrue(released.gsdkError.isSuccess)
        assertEquals(emptyList<Int>(), platforms(released))

        val events = sentEvents()
        // The query event names the platform by its key, aweme, which is what
        // getPlatformNameByUserType gives for code 4.
        assertTrue(events.any { it.startsWith("usercenter_accadm_link_query_success") && "\"link_platform\":\"aweme\"" in it })
        assertEquals(2, events.count { it.startsWith("usercenter_accadm_bind_start") })
        assertEquals(2, events.count { it.startsWith("usercenter_accadm_bind_success") })
    }

    @Test
    fun aServerRefusalGivesTheServerErrorWithItsCodeAndMessage() {
        server = startAccountServer()
        // The token is cleared after the server starts, so the server refuses the query. Its own
        // code and message come back as extraErrorCode and message under SERVER_ERROR.
        ModuleManager.getService(IGameSdkConfigService::class.java)!!.accessToken = null
        val error = call { service.queryLinkInfo(false, it) }.gsdkError
        assertEquals(ErrorCodeManager.SERVER_ERROR, error.code)
        assertEquals(1001, error.extraErrorCode)
        assertEquals("access_token 不能为空", error.message)
        assertTrue(sentEvents().any { it.startsWith("usercenter_accadm_link_query_fail") })
    }

    @Test
    fun noServerGivesTheNetworkError() {
        // No server is started here, so the request cannot connect and the error code is
        // NETWORK_ERROR.
        assertEquals(ErrorCodeManager.NETWORK_ERROR, call { service.queryLinkInfo(false, it) }.gsdkError.code)
    }

    @Test
    fun anUnknownPlatformGivesTheClientError() {
        // Platform code 7 matches no link platform, so the call fails with CLIENT_ERROR.
        val error = call { service.linkAuth(activity, ScopeInfo().apply { platformCode = 7 }, it) }.gsdkError
        assertEquals(ErrorCodeManager.CLIENT_ERROR, error.code)
        assertEquals("参数错误", error.message)
    }

    @Test
    fun aCancelledOrFailedAuthorisationGivesTheOAuthError() {
        // A cancelled result with no data gives CANCEL, while an OK result whose intent carries no
        // auth_code gives OAUTH_ERROR.
        val cancelled = linkDouyin(Activity.RESULT_CANCELED, null).gsdkError
        assertEquals(ErrorCodeManager.CANCEL, cancelled.code)
        assertEquals(ErrorCodeManager.OAUTH_ERROR, linkDouyin(Activity.RESULT_OK, Intent()).gsdkError.code)
    }
}
