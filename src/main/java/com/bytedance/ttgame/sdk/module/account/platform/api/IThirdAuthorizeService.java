package com.bytedance.ttgame.sdk.module.account.platform.api;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.account.platform.base.ActivityResultHandler;
import com.bytedance.sdk.account.platform.base.a_2;

import java.util.Map;

/** A third-party platform's authorisation. */
public interface IThirdAuthorizeService {
    /**
     * Starts the platform's authorisation for the given params and returns the handler that the
     * caller's onActivityResult must feed; the outcome reaches callback.
     */
    ActivityResultHandler sendAuth(Activity activity, Map<String, Object> params, a_2 callback);

    /** The platform's settings, such as its scope lists. */
    Bundle getData();
}
