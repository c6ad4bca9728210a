/*
 * Core services: app context, persistent device, install and openudid ids, and monitor events.
 */
package com.bytedance.ttgame.main.internal;

import android.content.Context;

import org.json.JSONObject;

public interface ICoreInternalService {
    Context getAppContext();

    String getDeviceId();

    String getInstallId();

    String getAppLogOpenUdid();

    void monitorEvent(String eventName, JSONObject category, JSONObject metric, JSONObject extra);
}
