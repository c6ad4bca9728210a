/*
 * App-wide services: context, parsed settings, ids and analytics events, with or without the v3
 * flag.
 */
package com.bytedance.ttgame.main.internal;

import android.content.Context;

import org.json.JSONObject;

public interface IMainInternalService {
    Context getAppContext();

    SdkConfig getSdkConfig();

    String getDeviceId();

    String getInstallId();

    void sendLog(String eventName, JSONObject params);

    void sendLog(boolean isV3, String eventName, JSONObject params);
}
