/*
 * Takes a broadcast carrying push-notification fields and schedules a one-off job for
 * PushNotifacationJobService that runs about 5 to 6 seconds later. The fields are checked, then
 * copied into a PersistableBundle that becomes the job's extras. Scheduling goes through a static
 * helper: a hot-patch proxy may answer first, then a compliance flag decides whether JobScheduler
 * is called. Any exception is swallowed and logged only in debug mode.
 */
package com.privotix.unityplugin;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import com.bytedance.ttgame.module.compliance.impl.permission.utils.PermissionHook;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.muf.sdk.Utile;

import gsdk.impl.compliance.permission.PermissionLogger;

public class PushNotifacationJobReceiver extends BroadcastReceiver {
    private static final String TAG = "PushNotifacationJobReceiver";
    /**
     * Read then incremented for each job built, so one instance issues IDs 0, 1, 2 and so on,
     * while a new instance starts again at 0; JobScheduler replaces a pending job that has the
     * same ID.
     */
    private int mJobId = 0;

    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if(extras == null) {
                return;
            }

            String name = extras.getString("name");
            String title = extras.getString("title");
            String body = extras.getString("body");
            String picAddr = extras.getString("pic_addr");
            String picAddrLocal = extras.getString("pic_addr_local");
            // Title and body must both be non-empty; name and the two picture addresses may be
            // null and are still copied.
            if(body == null || body.length() == 0 || title == null || title.length() == 0) {
                return;
            }

            PersistableBundle bundle = new PersistableBundle();
            bundle.putString("name", name);
            bundle.putString("body", body);
            bundle.putString("title", title);
            bundle.putString("pic_addr", picAddr);
            bundle.putString("pic_addr_local", picAddrLocal);
            ComponentName component = new ComponentName(context.getPackageName(), PushNotifacationJobService.class.getName());
            JobInfo.Builder builder = new JobInfo.Builder(this.mJobId++, component);
            // The job may not run before 5000 ms after scheduling, and the 6000 ms deadline makes
            // it run by then even if its constraints are not met.
            builder.setMinimumLatency(5000);
            builder.setOverrideDeadline(6000);
            builder.setExtras(bundle);
            // The int result from schedule is discarded, so a refused or failed job goes unnoticed
            // here.
            schedule((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE), builder.build());
            // Result codes apply only to ordered broadcasts.
            if(this.isOrderedBroadcast()) {
                this.setResultCode(Activity.RESULT_OK);
            }
        }
        catch(Exception e) {
            if(Utile.isDebug()) {
                Utile.LogDebug(TAG, "onReceive,Exception :" + e);
            }
        }
    }

    // Hot-patch redirect first, then the compliance hook that may suppress scheduling.
    private static int schedule(JobScheduler scheduler, JobInfo info) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scheduler, info}, null, PermissionHook.changeQuickRedirect, true, "edd32311e8b610db35adf9f85d9b617e");
        // A non-null result means the patch handled the call, and its result is unboxed as the
        // return value.
        if(proxyResult != null) {
            return (Integer) proxyResult.result;
        }

        // When antiKeepAlive is set, nothing is scheduled and RESULT_FAILURE is returned;
        // onReceive ignores the result either way.
        if(PermissionHook.getAntiKeepAlive()) {
            PermissionLogger.log(PermissionHook.TAG, "enqueue hook \uff0cantiKeepAlive : true");
            return JobScheduler.RESULT_FAILURE;
        }

        PermissionLogger.log(PermissionHook.TAG, "enqueue hook \uff0cantiKeepAlive : false");
        return scheduler.schedule(info);
    }
}
