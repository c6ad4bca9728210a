package com.bytedance.ttgame.module.compliance.impl.permission.utils;

import com.bytedance.ttgame.framework.module.util.SpUtil;
import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.meituan.robust.ChangeQuickRedirect;

/** The compliance hooks on calls that could keep the app alive in the background. */
public class PermissionHook {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "gsdk_permission_hook";

    /** Whether compliance forbids keep-alive work, such as scheduled jobs; the flag is kept on the device. */
    public static boolean getAntiKeepAlive() {
        return SpUtil.getSharedPreferences("anti_keep_alive", ModuleManager.INSTANCE.getAppContext(), false);
    }
}
