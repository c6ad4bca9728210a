package gsdk.impl.compliance.permission;

import android.util.Log;

/** The compliance module's log. */
public class b {
    public static void b(String tag, String message) {
        Log.i(tag, message);
    }
}
