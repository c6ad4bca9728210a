/*
 * Serves the app context and settings, and takes its device and install ids from
 * ICoreInternalService so both services report the same values. The two-argument sendLog passes
 * isV3 as true to the three-argument form, which writes the event to logcat.
 */
package com.bytedance.ttgame.main.internal;

import android.content.Context;
import android.util.Log;

import com.bytedance.ttgame.library.module_manager.ModuleManager;

import org.json.JSONObject;

/**
 * The app-wide services: context, settings and ids. The analytics upload is outside the app, so
 * events are written to the log.
 */
public class Proxy__MainInternalService implements IMainInternalService {
    private static final String TAG = "gsdk_event";

    @Override
    public Context getAppContext() {
        return ModuleManager.INSTANCE.getAppContext();
    }

    @Override
    public SdkConfig getSdkConfig() {
        // The first call reads and parses the settings asset. That call throws
        // IllegalStateException if the asset is missing or is not valid JSON.
        return SdkConfig.get(getAppContext());
    }

    @Override
    public String getDeviceId() {
        // The core service is looked up each time, and its storedId makes and saves the id on
        // first use.
        return ModuleManager.INSTANCE.getService(ICoreInternalService.class).getDeviceId();
    }

    @Override
    public String getInstallId() {
        return ModuleManager.INSTANCE.getService(ICoreInternalService.class).getInstallId();
    }

    @Override
    public void sendLog(String eventName, JSONObject params) {
        // Events sent without the flag are marked v3.
        sendLog(true, eventName, params);
    }

    @Override
    public void sendLog(boolean isV3, String eventName, JSONObject params) {
        Log.i(TAG, eventName + " " + params + " v3:" + isV3);
    }
}
