/*
 * Thin static wrappers over android.util.Log's debug and error levels.
 */
package com.bytedance.ttgame.module.account.api;

import android.util.Log;

public class LoginLogger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
