/*
 * Writes a compliance message to the Android log at info level under the caller's tag.
 */
package gsdk.impl.compliance.permission;

import android.util.Log;

/** The compliance module's log. */
public class PermissionLogger {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
