package com.bytedance.ttgame.framework.module.util;

import android.content.Context;

public class SpUtil {
    /** The preferences file that holds the SDK's flags. */
    public static final String SP_NAME = "gsdk_sp";

    public static boolean getSharedPreferences(String key, Context context, boolean defaultValue) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }
}
