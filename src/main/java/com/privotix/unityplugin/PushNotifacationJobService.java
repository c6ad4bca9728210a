/*
 * All the work happens inside onStartJob. It creates the one fixed channel, builds the
 * notification from the job's extras and posts it under the job's id, so nothing is left running
 * when the method returns.
 */
package com.privotix.unityplugin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.PersistableBundle;
import android.text.TextUtils;

/**
 * Runs the job that PushNotifacationJobReceiver schedules: posts a notification with the job's
 * title and body, and its local picture when one is given.
 */
public class PushNotifacationJobService extends JobService {
    private static final String CHANNEL_ID = "push";

    @Override
    public boolean onStartJob(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel must exist before notify on Android 8 and later. Creating it again with the
        // same id on each run does not add a second channel.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("body"))
                .setAutoCancel(true);
        String picture = extras.getString("pic_addr_local");
        // An empty or absent path skips decoding, and decodeFile gives null for a file it cannot
        // read. Either way the notification goes out without a picture.
        Bitmap bitmap = TextUtils.isEmpty(picture) ? null : BitmapFactory.decodeFile(picture);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap).setStyle(new Notification.BigPictureStyle().bigPicture(bitmap));
        }
        // Because the notification id is the job id, a later job with the same id replaces this
        // notification instead of adding one.
        manager.notify(params.getJobId(), builder.build());
        // False tells the scheduler the work is already done, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
