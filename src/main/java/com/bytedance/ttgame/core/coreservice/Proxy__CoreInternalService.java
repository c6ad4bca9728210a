/*
 * Supplies the app context, three device-level ids and a monitor hook to the other services. All
 * three ids go through storedId. It reads a SharedPreferences file and, on the first request for a
 * key, makes a random id and saves it, so later calls and later app runs return the same value.
 * Monitor events only reach logcat.
 */
package com.bytedance.ttgame.core.coreservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.ICoreInternalService;

import java.util.UUID;

import org.json.JSONObject;

/**
 * The core services. Ids are made once and kept on the device; the monitor upload is outside the
 * app, so monitor events are written to the log.
 */
public class Proxy__CoreInternalService implements ICoreInternalService {
    /**
     * One preferences file holds all three ids, each under its own key.
     */
    private static final String ID_PREFS = "gsdk_device_ids";

    @Override
    public Context getAppContext() {
        return ModuleManager.INSTANCE.getAppContext();
    }

    @Override
    public String getDeviceId() {
        return storedId("device_id");
    }

    @Override
    public String getInstallId() {
        return storedId("install_id");
    }

    @Override
    public String getAppLogOpenUdid() {
        return storedId("openudid");
    }

    @Override
    public void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra) {
        // JSONObject's string form is used for each part, and a null part prints as "null".
        Log.i("gsdk_monitor", eventName + " category:" + category + " metric:" + metric + " extra:" + extra);
    }

    /**
     * synchronized on the instance stops two threads from both finding no id and each saving a
     * different one. ModuleManager keeps a single instance of this class.
     */
    private synchronized String storedId(String key) {
        // This depends on ModuleManager.init having run; before that, getAppContext returns null.
        SharedPreferences prefs = getAppContext().getSharedPreferences(ID_PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(key, null);
        if (id == null) {
            // Masking with Long.MAX_VALUE clears the sign bit, so the id is always a non-negative
            // decimal number. For example, bits of -5 become 9223372036854775803.
            id = String.valueOf(UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
            // apply writes the file in the background, but it updates the in-memory preferences at
            // once, so the next read sees the new id.
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
