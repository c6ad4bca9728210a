/*
 * Checks that BdTruingImpl shows its challenge dialog on the activity given to
 * registerDialogContext and reports the answer through the callback. The positive button ends with
 * "pass" being heard and the negative with "fail". With no live activity, neither a dialog nor a
 * callback is expected.
 */
package com.bytedance.ttgame.module.account.passport

import android.app.Activity
import android.app.AlertDialog
import android.content.ContextWrapper
import android.os.Looper
import com.bytedance.ttgame.library.module_manager.ModuleManager
import com.bytedance.ttgame.main.internal.ICoreInternalService
import com.bytedance.ttgame.sentEvents
import com.privotix.unityplugin.SplashActivity
import com.ss.android.account.dbtring.b
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BdTruingImplTest {
    /**
     * The cast makes setup fail at once if the mapped service is some other implementation.
     */
    private val service = ModuleManager.getService(IBdTuringService::class.java) as BdTruingImpl
    private val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    /**
     * A list lets each test check both which callback method ran and that it ran only once.
     */
    private val heard = mutableListOf<String>()
    private val callback = object : b.a_2 {
        override fun a() {
            heard += "fail"
        }

        override fun b() {
            heard += "pass"
        }
    }

    private fun answerChallenge(button: Int) {
        service.registerDialogContext(WeakReference(activity))
        service.a(3, "link", callback)
        val challenge = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's context is a wrapper whose base must be the registered activity.
        assertEquals(activity, (challenge.context as ContextWrapper).baseContext)
        // Idling before and after the click lets work posted to the main looper run before the
        // button is pressed and before heard is read.
        shadowOf(Looper.getMainLooper()).idle()
        challenge.getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun passingTheChallengeOnTheRegisteredActivityReachesTheCallback() {
        answerChallenge(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("pass"), heard)
        val deviceId = ModuleManager.getService(ICoreInternalService::class.java)!!.getDeviceId()
        val shown = sentEvents().single { it.startsWith("turing_verify_show") }
        // verify_type 3 matches the first argument used in answerChallenge. The event text is the
        // failure message, so a missing field shows the whole event.
        listOf("\"did\":\"$deviceId\"", "\"verify_type\":3", "\"app_name\":\"weflycn\"", "\"channel\":\"toutiao\"",
            "\"app_version\":\"1.3.61.3003\"", "\"aid\":\"10000\"").forEach { assertTrue(shown, it in shown) }
    }

    @Test
    fun failingTheChallengeReachesTheCallback() {
        answerChallenge(AlertDialog.BUTTON_NEGATIVE)
        assertEquals(listOf("fail"), heard)
    }

    @Test
    fun withNoLiveActivityNothingShows() {
        // A reference to no activity models an activity that is gone.
        service.registerDialogContext(WeakReference<Activity>(null))
        service.a(3, "link", callback)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(emptyList<String>(), heard)
    }
}
