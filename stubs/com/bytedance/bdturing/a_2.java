// Stand-in for the verification SDK (outside code, as is its server): the challenge is a plain dialog whose two
// buttons pass or fail it; the SMS calls post to the url given and hand back the server's JSON on the main thread.
package com.bytedance.bdturing;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();
    private final ExecutorService network = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private c config;

    public static a_2 a() {
        return INSTANCE;
    }

    public a_2 a(c config) {
        this.config = config;
        return this;
    }

    public c c() {
        return config;
    }

    /** Shows the challenge on activity: pass answers callback.b, fail answers callback.a. */
    public void a(Activity activity, int scene, final b callback) {
        final JSONObject params = new JSONObject();
        try {
            params.put("scene", scene).put("verify_type", config.verifyType).put("aid", config.appId)
                    .put("app_name", config.appName).put("app_version", config.appVersion)
                    .put("version_code", config.versionCode).put("language", config.language)
                    .put("channel", config.channel).put("did", config.ids.a()).put("iid", config.ids.b());
        } catch (JSONException ignored) {
            // put only throws for a non-finite number.
        }
        event("turing_verify_show", params);
        new AlertDialog.Builder(activity)
                .setTitle("安全验证")
                .setMessage("请完成安全验证")
                .setCancelable(false)
                .setPositiveButton("通过", (dialog, which) -> {
                    event("turing_verify_result_pass", params);
                    callback.b(0, params);
                })
                .setNegativeButton("不通过", (dialog, which) -> {
                    event("turing_verify_result_fail", params);
                    callback.a(1, params);
                })
                .show();
    }

    /** Checks an SMS code. */
    public void a(String url, String mobile, int scene, String code, final com.bytedance.bdturing.sms.a_2 callback) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("mobile", mobile);
        form.put("scene", scene);
        form.put("code", code);
        post(url, form, response -> callback.a(response));
    }

    /** Sends an SMS code: code 0 in the answer is success (callback.b), anything else failure (callback.a). */
    public void a(String url, Activity activity, String mobile, int channelId, int scene, int eventType, int type,
                  Map<String, Object> params, final b callback) {
        Map<String, Object> form = new LinkedHashMap<>(params);
        form.put("mobile", mobile);
        form.put("channel_id", channelId);
        form.put("scene", scene);
        form.put("event_type", eventType);
        form.put("type", type);
        post(url, form, response -> {
            int code = response == null ? -1 : response.optInt("code", -1);
            if (code == 0) {
                callback.b(code, response);
            } else {
                callback.a(code, response);
            }
        });
    }

    private void event(String name, JSONObject params) {
        if (config != null && config.eventListener != null) {
            config.eventListener.a(name, params);
        }
    }

    private void post(String url, Map<String, Object> form, com.bytedance.bdturing.sms.a_2 onMain) {
        network.execute(() -> {
            JSONObject response;
            try {
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, Object> field : form.entrySet()) {
                    if (body.length() > 0) {
                        body.append('&');
                    }
                    body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    in.transferTo(text);
                    response = new JSONObject(text.toString("UTF-8"));
                }
            } catch (Exception e) {
                response = null;
            }
            JSONObject answer = response;
            mainHandler.post(() -> onMain.a(answer));
        });
    }
}
