/*
 * Wraps a turing verification client for the account module: initDBTuring builds its configuration
 * from device, app and SDK details supplied by the core and main internal services, and keeps the
 * resulting client in mBdTuring. A verification request sets the verify type on the client. If an
 * activity was registered through registerDialogContext, the request then opens the verification
 * with that activity and relays its two outcomes to the caller's callback. The client is created
 * lazily on the first request if initDBTuring has not run yet. Each method with a PatchProxy check
 * runs its own body only when that call returns null.
 */
package com.bytedance.ttgame.module.account.passport;

import android.app.Activity;
import android.content.Context;

import com.bytedance.bdturing.c;
import com.bytedance.bdturing.e;
import com.bytedance.bdturing.g_2;
import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.ICoreInternalService;
import com.bytedance.ttgame.main.internal.IMainInternalService;
import com.bytedance.ttgame.module.account.api.LoginLogger;
import com.bytedance.ttgame.module.apimonitor.ModuleApiMonitor;
import com.bytedance.ttgame.sdk.module.utils.AppInfoUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ss.android.account.dbtring.b;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

public class BdTruingImpl extends com.ss.android.account.dbtring.a_2 implements IBdTuringService {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held weakly so the registered activity can still be collected; once it is, get() returns
     * null and verification requests open nothing.
     */
    private WeakReference<Activity> verifyDialogActivity;
    /**
     * Null until initDBTuring completes; the verification path checks it both before and after the
     * lazy initialization.
     */
    private com.bytedance.bdturing.a_2 mBdTuring;
    /**
     * Brackets initDBTuring and registerDialogContext with onApiEnter and onApiExit calls carrying
     * the module key, interface, class, method name, parameter types and return type.
     */
    public final ModuleApiMonitor moduleApiMonitor = new ModuleApiMonitor();

    public BdTruingImpl() {
    }

    @Override
    public void initDBTuring() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "9a59fa60335482a1ce235ab224457a0f") == null) {
            this.moduleApiMonitor.onApiEnter("account:impl:DEFAULT", "com.bytedance.ttgame.module.account.passport.IBdTuringService", "com.bytedance.ttgame.module.account.passport.BdTruingImpl", "initDBTuring", new String[0], "void");
            // The g_2 implementation asks the core service for the device id, install id and open
            // udid each time one of its methods is called. App id, app name, version name, version
            // code, language, channel, device id and install id from the main service are read
            // once here. The version code is turned into a string by concatenation (123 becomes
            // "123"), and the language is the default locale's code, such as "en".
            c config = (new c.a_2()).a(new g_2() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public String a() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "54fefc05cdb94833b6cea422a6b1cb71");
                    if (result != null) {
                        return (String) result.result;
                    }
                    return ModuleManager.INSTANCE.getService(ICoreInternalService.class).getDeviceId();
                }

                @Override
                public String b() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "62efad615ee8f640de3de76656518e5a");
                    if (result != null) {
                        return (String) result.result;
                    }
                    return ModuleManager.INSTANCE.getService(ICoreInternalService.class).getInstallId();
                }

                @Override
                public String c() {
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, "bf23c4c575ffd20dc46747454ed9b798");
                    if (result != null) {
                        return (String) result.result;
                    }
                    return ModuleManager.INSTANCE.getService(ICoreInternalService.class).getAppLogOpenUdid();
                }
            }).a(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().appId).b(AppInfoUtil.getAppName(ModuleManager.INSTANCE.getService(IMainInternalService.class).getAppContext())).c(AppInfoUtil.getAppVersionName(ModuleManager.INSTANCE.getService(IMainInternalService.class).getAppContext())).f(AppInfoUtil.getAppVersionCode(ModuleManager.INSTANCE.getService(IMainInternalService.class).getAppContext()) + "").d(Locale.getDefault().getLanguage()).e(ModuleManager.INSTANCE.getService(IMainInternalService.class).getSdkConfig().channel).i(ModuleManager.INSTANCE.getService(IMainInternalService.class).getDeviceId()).h(ModuleManager.INSTANCE.getService(IMainInternalService.class).getInstallId()).a(new DefaultTwiceVerifyDepend()).a(new e() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void a(String eventName, JSONObject params) {
                    if (PatchProxy.proxy(new Object[]{eventName, params}, this, changeQuickRedirect, false, "09d9dd9df73fb34f2186c868a46b4429") == null) {
                        // Events reported by the client are passed unchanged to the main service's
                        // sendLog.
                        ModuleManager.INSTANCE.getService(IMainInternalService.class).sendLog(eventName, params);
                    }
                }
            }).a(ModuleManager.INSTANCE.getService(IMainInternalService.class).getAppContext());
            // The finished config is handed to the instance returned by a_2.a(), and what that
            // call returns becomes the client used by every later request.
            this.mBdTuring = com.bytedance.bdturing.a_2.a().a(config);
            this.moduleApiMonitor.onApiExit("account:impl:DEFAULT", "com.bytedance.ttgame.module.account.passport.IBdTuringService", "com.bytedance.ttgame.module.account.passport.BdTruingImpl", "initDBTuring", new String[0], "void");
        }
    }

    @Override
    public void a(int verifyType, String serviceId, final b.a_2 callback) {
        if (PatchProxy.proxy(new Object[]{verifyType, serviceId, callback}, this, changeQuickRedirect, false, "02e351e4bc5b693224ab1ad5a099c70e") == null) {
            // Creates the client lazily, so a request made before explicit initialization still
            // gets one.
            if (this.mBdTuring == null) {
                this.initDBTuring();
            }

            // Checked again because initDBTuring skips its body when the patch gate intercepts it,
            // which can leave the field null. In that case the request is only logged and the
            // callback is never called.
            if (this.mBdTuring == null) {
                LoginLogger.e("BdTruingImpl", "mBdTuring is null");
            } else {
                // The verify type is set on the object from c() before the dialog is opened, so
                // this request uses it.
                this.mBdTuring.c().a(verifyType);
                // Without a registered, still-live activity nothing is shown and neither callback
                // method runs.
                if (this.verifyDialogActivity != null && this.verifyDialogActivity.get() != null) {
                    this.mBdTuring.a(this.verifyDialogActivity.get(), 2, new com.bytedance.bdturing.b() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void a(int code, JSONObject data) {
                            if (PatchProxy.proxy(new Object[]{code, data}, this, changeQuickRedirect, false, "eb5be1539caf44915bb5db329e98f745") == null) {
                                // The code and data from the client are dropped; the caller only
                                // learns which of the two outcomes happened.
                                callback.a();
                            }
                        }

                        @Override
                        public void b(int code, JSONObject data) {
                            if (PatchProxy.proxy(new Object[]{code, data}, this, changeQuickRedirect, false, "5ff00acc2a167fde6a30272fbec3204e") == null) {
                                callback.b();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean a(Context context) {
        return true;
    }

    @Override
    public void registerDialogContext(WeakReference<Activity> activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, "5e1cf68e4203ee978c9464c41c022b9c") == null) {
            this.moduleApiMonitor.onApiEnter("account:impl:DEFAULT", "com.bytedance.ttgame.module.account.passport.IBdTuringService", "com.bytedance.ttgame.module.account.passport.BdTruingImpl", "registerDialogContext", new String[]{"java.lang.ref.WeakReference"}, "void");
            // Overwrites any earlier registration, so later requests use the newest activity.
            this.verifyDialogActivity = activity;
            this.moduleApiMonitor.onApiExit("account:impl:DEFAULT", "com.bytedance.ttgame.module.account.passport.IBdTuringService", "com.bytedance.ttgame.module.account.passport.BdTruingImpl", "registerDialogContext", new String[]{"java.lang.ref.WeakReference"}, "void");
        }
    }
}
