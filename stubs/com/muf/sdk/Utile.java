// Stand-in for the Unity plugin SDK's utilities (outside code): debug logging that follows the app's build type.
package com.muf.sdk;

import android.util.Log;

import com.solnoren.weflycn.BuildConfig;

public class Utile {
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static void LogDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
