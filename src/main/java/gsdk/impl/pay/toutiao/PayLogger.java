/*
 * Writes payment messages to the Android log at info level, all under the single tag gsdk_pay.
 */
package gsdk.impl.pay.toutiao;

import android.util.Log;

public class PayLogger {
    private static final String TAG = "gsdk_pay";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
