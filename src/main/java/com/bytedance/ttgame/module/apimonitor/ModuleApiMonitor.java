/*
 * Writes a verbose logcat line as a module API call starts and another as it ends, both in the
 * same signature format. Neither method keeps state.
 */
package com.bytedance.ttgame.module.apimonitor;

import android.util.Log;

import java.util.Arrays;

/** Logs each public API call of a module as it enters and leaves. */
public class ModuleApiMonitor {
    private static final String TAG = "gsdk_api_monitor";

    public void onApiEnter(String module, String api, String impl, String method, String[] paramTypes, String returnType) {
        Log.v(TAG, "enter " + module + " " + signature(api, impl, method, paramTypes, returnType));
    }

    public void onApiExit(String module, String api, String impl, String method, String[] paramTypes, String returnType) {
        Log.v(TAG, "exit " + module + " " + signature(api, impl, method, paramTypes, returnType));
    }

    private static String signature(String api, String impl, String method, String[] paramTypes, String returnType) {
        // For api "A", impl "B", method "m", paramTypes ["int"] and returnType "void", this gives
        // "A(B).m[int]:void". A null array prints as "null".
        return api + "(" + impl + ")." + method + Arrays.toString(paramTypes) + ":" + returnType;
    }
}
