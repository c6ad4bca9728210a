/*
 * Runs the app's launcher activity under Robolectric, prints any agreement dialog it shows, then
 * prints the activity it started and that activity's texts. start drives the run. It calls launch,
 * and if an agreement dialog is showing and the press property names a button, it clicks that
 * button, reports what the click started and launches again. launch and printStarted share the
 * launcher field, so printStarted always reports on the activity that launch built last.
 */
package com.solnoren.weflycn

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app in Robolectric as a launcher would: resolves the manifest's launcher activity, runs it and prints
 * what it shows and what it starts. -Dpress=agree or -Dpress=refuse answers the agreement; the app is then launched
 * a second time. Run: mvn -q test -Dtest=AppStart -Dpress=agree
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun start() {
        launch(1)
        // With no dialog shown, getLatestDialog gives null and the test ends after the first
        // launch.
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog? ?: return
        // A missing or different press value ends the test without answering.
        val answer = when (System.getProperty("press")) {
            "agree" -> AlertDialog.BUTTON_POSITIVE
            "refuse" -> AlertDialog.BUTTON_NEGATIVE
            else -> return
        }
        println("pressed: ${agreement.getButton(answer).text}")
        agreement.getButton(answer).performClick()
        // Advancing the main looper by one second runs work the click posted, including delayed
        // work due within it, before started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        printStarted()
        launch(2)
    }

    /**
     * Set by each launch and read by printStarted, so printStarted must not run before the first
     * launch.
     */
    private var launcher: Activity? = null

    private fun launch(number: Int) {
        // The !! fails the test if the manifest declares no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("launch $number: ${intent.component!!.className}")
        // setup runs create through resume, so a dialog shown during startup already exists on the
        // next line.
        launcher = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        // getLatestDialog spans the whole run, so isShowing keeps a dismissed dialog, such as the
        // one answered after the first launch, from being printed again.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog?
        if (dialog != null && dialog.isShowing) {
            println("shows: ${shadowOf(dialog).title}\n  ${shadowOf(dialog).message}")
            println("  [${dialog.getButton(AlertDialog.BUTTON_POSITIVE).text}] [${dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text}]")
        }
        printStarted()
    }

    private fun printStarted() {
        // nextStartedActivity removes the intent it returns, so each started activity is printed
        // once.
        val started: Intent = shadowOf(launcher).nextStartedActivity ?: return println("starts: nothing")
        println("starts: ${started.component!!.className} extras=${started.extras}")
        // The started intent is passed on, so its extras reach the built activity.
        val splash = Robolectric.buildActivity(Class.forName(started.component!!.className).asSubclass(Activity::class.java), started).setup().get()
        println("  it shows: ${texts(splash.window.decorView)}")
    }

    /**
     * Collects texts depth-first in child order, counting TextView subclasses such as Button. A
     * layout holding a title and a button gives both texts.
     */
    private fun texts(view: View): List<CharSequence> = when (view) {
        is TextView -> listOf(view.text)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
