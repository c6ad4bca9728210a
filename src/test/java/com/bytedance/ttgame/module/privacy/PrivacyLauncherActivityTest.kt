/*
 * Launches PrivacyLauncherActivity with the app's launch intent plus a deep-link URI and a "from"
 * extra, then checks the privacy agreement. Agreeing stores is_agree_privacy_protection in both
 * the SpUtil file and tt_game, starts SplashActivity with the launch data and extras, and
 * finishes. Refusing stores and starts nothing, then finishes. Once the SpUtil flag is set, a
 * launch skips the dialog and still sets the tt_game flag.
 */
package com.bytedance.ttgame.module.privacy

import android.app.AlertDialog
import android.content.Context
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bytedance.ttgame.framework.module.util.SpUtil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyLauncherActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun launch(): PrivacyLauncherActivity {
        // The data and extra are added so the tests can check that the started splash carries them
        // on.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setData(Uri.parse("game://open")).putExtra("from", "push")
        return Robolectric.buildActivity(PrivacyLauncherActivity::class.java, intent).setup().get()
    }

    /**
     * The cast keeps null when no dialog has been shown, which laterLaunchGoesStraightToTheSplash
     * relies on.
     */
    private fun agreement() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun agreed(prefs: String) =
        context.getSharedPreferences(prefs, Context.MODE_PRIVATE).getBoolean("is_agree_privacy_protection", false)

    @Test
    fun firstLaunchShowsTheAgreementAndAgreeingStartsTheSplashWithTheLaunchInput() {
        val activity = launch()
        assertTrue(agreement()!!.isShowing)

        agreement()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Moves the looper's clock on by 100 ms here, and by 600 ms after refusing, so work the
        // activity delays by up to that long gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.privotix.unityplugin.SplashActivity", started.component!!.className)
        assertEquals(Uri.parse("game://open"), started.data)
        assertEquals("push", started.getStringExtra("from"))
        assertTrue(agreed(SpUtil.SP_NAME))
        assertTrue(agreed("tt_game"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusingStartsNothingAndFinishes() {
        val activity = launch()
        agreement()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(agreed(SpUtil.SP_NAME))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchGoesStraightToTheSplash() {
        // commit writes synchronously, so the flag is stored before the activity reads it.
        context.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean("is_agree_privacy_protection", true).commit()
        val activity = launch()

        assertNull(agreement())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.privotix.unityplugin.SplashActivity", started.component!!.className)
        assertEquals("push", started.getStringExtra("from"))
        assertTrue(agreed("tt_game"))
    }
}
