/*
 * Parses the app's settings asset once into a process-wide instance. The first get call reads the
 * whole file into memory, decodes it as UTF-8 JSON and copies a few top-level keys into fields.
 * Services such as the cache, cloud and retrofit proxies read their own keys from settings. Later
 * calls return the same object and ignore their context argument.
 */
package com.bytedance.ttgame.main.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK settings shipped with the app in assets/gsdk_config.json, read once.
 */
public class SdkConfig {
    /**
     * The name is looked up through AssetManager, so the file must sit at the top of the assets
     * folder.
     */
    private static final String FILE = "gsdk_config.json";
    /**
     * Guarded by the class lock in get and never cleared once set.
     */
    private static SdkConfig instance;

    public final String appId;
    public final String channel;
    public final String mainActivityName;
    public final boolean mIsBoe;
    private final String channelOp;
    /** The whole settings file, for the services that read their own part of it. */
    public final JSONObject settings;

    /**
     * The opt getters never throw: a missing key gives "" for strings and false for is_boe.
     */
    private SdkConfig(JSONObject settings) {
        this.settings = settings;
        appId = settings.optString("app_id");
        channel = settings.optString("channel");
        channelOp = settings.optString("channel_op");
        mainActivityName = settings.optString("main_activity_name");
        mIsBoe = settings.optBoolean("is_boe");
    }

    public String getChannelOp() {
        return channelOp;
    }

    /**
     * synchronized keeps two first callers from both parsing the file. Only the first successful
     * call's context is used.
     */
    public static synchronized SdkConfig get(Context context) {
        if (instance == null) {
            try (InputStream in = context.getAssets().open(FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1, so a file of any size is read
                // whole.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                instance = new SdkConfig(new JSONObject(out.toString("UTF-8")));
            } catch (IOException | JSONException e) {
                // On failure instance stays null, so the next get tries the file again.
                throw new IllegalStateException("cannot read " + FILE, e);
            }
        }
        return instance;
    }
}
