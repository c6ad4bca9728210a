// Stand-in for Douyin sign-in (an outside sign-in service, not rebuilt): hands out an authorisation that starts
// the authorising app for a result and turns that result into the callback's answer.
package com.bytedance.ttgame.sdk.module.account.platform.douyin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.account.platform.base.ActivityResultHandler;
import com.bytedance.sdk.account.platform.base.a_2;
import com.bytedance.sdk.account.platform.base.c;
import com.bytedance.ttgame.module.account.link.ISocialHomeUIApi;
import com.bytedance.ttgame.sdk.module.account.platform.api.IThirdAuthorizeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public class DouyinHomeUIApi implements ISocialHomeUIApi {
    private final DouyinAuthorizeService douyin = new DouyinAuthorizeService();

    @Override
    public Object getPlatform(int code) {
        return code == 2 ? douyin : null;
    }

    public static class DouyinAuthorizeService implements IThirdAuthorizeService {
        public static final String ACTION_AUTHORIZE = "douyin.intent.action.AUTHORIZE";
        public static final int REQUEST_CODE = 0xD0;

        @Override
        public ActivityResultHandler sendAuth(Activity activity, Map<String, Object> params, a_2 callback) {
            Intent intent = new Intent(ACTION_AUTHORIZE);
            if (params != null) {
                for (Map.Entry<String, Object> param : params.entrySet()) {
                    Object value = param.getValue();
                    if (value instanceof Bundle) {
                        intent.putExtra(param.getKey(), (Bundle) value);
                    } else if (value instanceof Collection) {
                        ArrayList<String> items = new ArrayList<>();
                        for (Object item : (Collection<?>) value) {
                            items.add(String.valueOf(item));
                        }
                        intent.putStringArrayListExtra(param.getKey(), items);
                    } else {
                        intent.putExtra(param.getKey(), String.valueOf(value));
                    }
                }
            }
            try {
                if (activity == null) {
                    throw new ActivityNotFoundException("no activity to start the authorisation from");
                }
                activity.startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                callback.a(new c(false, -1, "douyin not available", e.getMessage()));
                return null;
            }
            return (requestCode, resultCode, data) -> {
                String authCode = data == null ? null : data.getStringExtra("auth_code");
                if (resultCode == Activity.RESULT_OK && authCode != null) {
                    Bundle result = new Bundle();
                    result.putString("auth_code", authCode);
                    callback.a(result);
                } else {
                    boolean cancelled = resultCode == Activity.RESULT_CANCELED;
                    callback.a(new c(cancelled, resultCode, cancelled ? "cancel" : "authorize failed",
                            data == null ? null : data.getStringExtra("error")));
                }
            };
        }

        @Override
        public Bundle getData() {
            Bundle data = new Bundle();
            data.putStringArrayList("scope", new ArrayList<>(Arrays.asList("user_info")));
            data.putStringArrayList("optional_scope_selected", new ArrayList<>(Arrays.asList("mobile")));
            data.putStringArrayList("optional_scope_not_selected", new ArrayList<>(Arrays.asList("friend_relation")));
            return data;
        }
    }
}
