/*
 * Acts as a launch gate that lets the game start only after the user agrees to the privacy policy.
 * When the stored flag shows earlier agreement, it forwards straight to the start activity.
 * Otherwise it asks RocketCn to run the privacy flow and, on agreement, kills any running
 * main-package process and push processes before forwarding. startMainActivity picks the target by
 * channel, forwards this launch intent's data and extras, copies the agreement flag into
 * multi-process preferences and schedules this process to be killed. Agreement and refusal both
 * finish the activity and end this process after a delay posted on mainHandler; the failure
 * callback does nothing.
 */
package com.bytedance.ttgame.module.privacy;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.ttgame.framework.module.callback.ICallback;
import com.bytedance.ttgame.framework.module.util.SpUtil;
import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.rocketapi.RocketCn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

public class PrivacyLauncherActivity extends Activity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Delay in milliseconds before this process kills itself after forwarding: the started
     * activity is requested first, and this process ends 5 seconds later.
     */
    private static long splashTimeoutMillis = 5000;
    /**
     * 闪屏页
     */
    private String unitySplashActivityName = "com.privotix.unityplugin.SplashActivity";
    /**
     * Target used on bsdk channels when this class's static hasSplash reports true.
     */
    private String messiSplashActivityName = "com.bytedance.ttgame.messi.splash.MessiSplashActivity";
    /**
     * Bound to the main looper, so the delayed kills and the delayed restart run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A non-null PatchProxy result means a patch handled onCreate, so the default body,
        // including super.onCreate, is skipped.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, "d99f375d834d9859a0de527881476b58") != null) {
            return;
        }
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before any content is set, so it comes right after
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 判断是否同意过隐私政策
        if (SpUtil.getSharedPreferences("is_agree_privacy_protection", this, false)) {
            Log.d("gsdk_privacy", "privacy policy agree");
            // Earlier agreement skips the process check; only a fresh agreement goes through
            // ensureSingleMainProcess.
            startMainActivity(this);
            finish();
            // 延时结束本进程
            mainHandler.postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "b06cd80c2eb0e388987637125ed04cf4") == null) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, splashTimeoutMillis);
            return;
        }

        // The result arrives through ICallback: onSuccess carries whether the user agreed, and
        // onFailed carries a Boolean that is cast but then ignored.
        RocketCn.getInstance().privacyProtection(this, new ICallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Object agreed) {
                if (PatchProxy.proxy(new Object[]{agreed}, this, changeQuickRedirect, false, "22c346ea9b5df8656c5a885cb30b7649") == null) {
                    // The payload is cast to Boolean and unboxed in the if test, so a null or
                    // non-Boolean value makes this callback throw.
                    this.handlePrivacyResult((Boolean) agreed);
                }
            }

            @Override
            public void onFailed(Object handled) {
                if (PatchProxy.proxy(new Object[]{handled}, this, changeQuickRedirect, false, "b25d5960e002ff9c3ce5761ed1a8398f") == null) {
                    this.handlePrivacyFailure((Boolean) handled);
                }
            }

            public void handlePrivacyResult(Boolean agreed) {
                if (PatchProxy.proxy(new Object[]{agreed}, this, changeQuickRedirect, false, "709c7824bd9d50fad88c632041e14dfc") == null) {
                    Log.d("gsdk_privacy", "privacy protection result:" + agreed);
                    if (agreed) {
                        // Agreement goes through the process check, so any running process named
                        // exactly as the package is killed before the start activity is launched.
                        PrivacyLauncherActivity.this.ensureSingleMainProcess(PrivacyLauncherActivity.this);
                    } else {
                        // 未同意：结束页面并延时结束本进程
                        PrivacyLauncherActivity.this.finish();
                        // A refusal ends this process after 500 ms, much sooner than the 5000 ms
                        // used after a successful forward.
                        PrivacyLauncherActivity.this.mainHandler.postDelayed(new Runnable() {

                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "7c86cfa02d4b577e3858a89a090cb640") == null) {
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                            }
                        }, 500);
                    }
                }
            }

            // Empty, so a failed privacy flow leaves this activity open with no forward and no
            // kill.
            public void handlePrivacyFailure(Boolean handled) {
            }
        });

    }

    private void recordAgreementAndExit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "d92aa0db0455a20d03d694bac95c7863") == null) {
            // Reads the flag through SpUtil and copies it into the tt_game preferences opened with
            // MODE_MULTI_PROCESS. commit() writes synchronously, so the value is stored before the
            // delayed kill, and its return value is only logged.
            boolean agree = SpUtil.getSharedPreferences("is_agree_privacy_protection", this, false);
            boolean result = getSharedPreferences("tt_game", Context.MODE_MULTI_PROCESS).edit().putBoolean("is_agree_privacy_protection", agree).commit();
            Log.d("gsdk_privacy", "privacy policy result: " + agree + ",commit result:" + result);
            finish();
            mainHandler.postDelayed(new Runnable() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "b0741da47263f2a479f81c6f7420d22d") == null) {
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }
            }, splashTimeoutMillis);
        }
    }

    private void ensureSingleMainProcess(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, "d7f9d2d5b713d8cec574e0928049c3b3") == null) {
            // -1 means no process named exactly as the package was found, or the process list was
            // unavailable.
            int runningProcessPid = this.getRunningProcessPid(context);
            if (runningProcessPid != -1) {
                Log.d("gsdk_privacy", "main process exists,pid: " + runningProcessPid);
                // That process and the push processes are killed, then the start activity is
                // launched 50 ms later on mainHandler rather than right away.
                android.os.Process.killProcess(runningProcessPid);
                this.killPushProcesses(context);
                mainHandler.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "79703c3a947378f2605d461584311fbd") == null) {
                            PrivacyLauncherActivity.this.startMainActivity(context);
                        }
                    }
                }, 50);
            } else {
                this.startMainActivity(context);
            }

        }
    }

    private void startMainActivity(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, "37643acfee9351dba9fe3b16c5e8c305") == null) {
            Intent intent = new Intent();
            String activityNameToStart;
            // On bsdk channels the class named by messiSplashActivityName is queried through
            // reflection; invoke with a null receiver works only for a static hasSplash(Context).
            if (isBsdkChannel()) {
                try {
                    boolean hasSplash = (Boolean) Class.forName(messiSplashActivityName).getMethod("hasSplash", Context.class).invoke(null, context);
                    Log.i("gsdk_privacy", "has splash:" + hasSplash);
                    if (hasSplash) {
                        activityNameToStart = messiSplashActivityName;
                    } else {
                        activityNameToStart = ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().mainActivityName;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("gsdk_privacy", "An exception occurred on startMainActivity.", e);
                    activityNameToStart = ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().mainActivityName;
                }

            } else {
                // Every other channel goes to the splash activity named in
                // unitySplashActivityName, with no reflection check.
                activityNameToStart = unitySplashActivityName;
            }
            Log.i("gsdk_privacy", "start main activity:" + activityNameToStart);
            intent.setClassName(context, activityNameToStart);
            // The launch intent's data URI and extras are forwarded, so the started activity
            // receives the same payload this one was opened with.
            intent.setData(this.getIntent().getData());
            if (this.getIntent().getExtras() != null) {
                intent.putExtras(this.getIntent().getExtras());
            }
            this.startActivity(intent);
            // Runs after startActivity, so this activity finishes and its process is scheduled to
            // die only after the new activity has been requested.
            recordAgreementAndExit();
        }
    }

    private int getRunningProcessPid(final Context context) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, "47e6e244ded2b641143825caa2ead84e");
        if (patchResult != null) {
            return (Integer) patchResult.result;
        } else {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            // A null list from getRunningAppProcesses is treated like no match.
            if (processInfos == null) {
                return -1;
            } else {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfos.iterator();

                ActivityManager.RunningAppProcessInfo p;
                // Walks the list until a process name equals the package name exactly. For the
                // package com.example.game, the process com.example.game matches while
                // com.example.game:push does not; only the first match's pid is returned.
                do {
                    if (!iterator.hasNext()) {
                        return -1;
                    }

                    p = iterator.next();
                } while (!p.processName.equals(context.getPackageName()));

                return p.pid;
            }
        }
    }

    private void killPushProcesses(final Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, "2690c83f21b790d74c0e1ef69dcc7646") == null) {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            if (processInfos != null) {
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processInfos.iterator();

                while (true) {
                    ActivityManager.RunningAppProcessInfo p;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        p = iterator.next();
                    } while (!p.processName.equals(context.getPackageName() + ":push") && !p.processName.contains(context.getPackageName() + ":pushservice"));

                    Log.d("gsdk_privacy", "push process name: " + p.processName);
                    android.os.Process.killProcess(p.pid);
                }
            }
        }
    }

    private boolean isBsdkChannel() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "4be010321cb6ee615d33bf8c6b13d83f");
        if (patchResult != null) {
            return (Boolean) patchResult.result;
        }
        // True only when getChannelOp() is exactly bsdk or bsdkintl; a null value gives false
        // because equals is called on the literals.
        return "bsdk".equals(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().getChannelOp()) || "bsdkintl".equals(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().getChannelOp());
    }
}
