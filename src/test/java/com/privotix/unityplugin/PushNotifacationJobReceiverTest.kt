/*
 * Sends the push broadcast to PushNotifacationJobReceiver and checks what it schedules. A push
 * with a title becomes one pending job, due 5 to 6 seconds later, that carries the push extras.
 * Running PushNotifacationJobService on that job posts the title and body. A push without a title,
 * or with anti_keep_alive set, schedules nothing.
 */
package com.privotix.unityplugin

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.bytedance.ttgame.framework.module.util.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotifacationJobReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val scheduler = context.getSystemService(JobScheduler::class.java)!!

    private fun broadcast(title: String?) {
        context.sendBroadcast(Intent(context, PushNotifacationJobReceiver::class.java)
            .putExtra("name", "daily").putExtra("title", title).putExtra("body", "体力已回满")
            .putExtra("pic_addr_local", "/no/such/picture.png"))
        // Idling delivers the broadcast to the receiver before the scheduler is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPushBecomesAJobThatPostsTheNotification() {
        broadcast("活动开始")
        val job = scheduler.allPendingJobs.single()
        assertEquals(5000, job.minLatencyMillis)
        assertEquals(6000, job.maxExecutionDelayMillis)
        assertEquals("daily", job.extras.getString("name"))

        val service = Robolectric.setupService(PushNotifacationJobService::class.java)
        // Robolectric's scheduler only records jobs, so the test runs the service itself.
        // onStartJob reads only the job id and extras, so the other constructor arguments are left
        // empty.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null))
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("活动开始", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("体力已回满", notification.extras.getString(Notification.EXTRA_TEXT))
    }

    @Test
    fun aPushWithoutATitleSchedulesNothing() {
        broadcast(null)
        assertEquals(0, scheduler.allPendingJobs.size)
    }

    @Test
    fun antiKeepAliveSchedulesNothing() {
        // commit stores the flag synchronously, before the broadcast is sent.
        context.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit().putBoolean("anti_keep_alive", true).commit()
        broadcast("活动开始")
        assertEquals(0, scheduler.allPendingJobs.size)
    }
}
