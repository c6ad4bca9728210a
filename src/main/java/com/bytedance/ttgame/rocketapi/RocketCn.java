/*
 * The game's singleton entry point. getComponent returns services through ModuleManager, and
 * privacyProtection shows a modal privacy dialog. Agreeing saves a flag in the same SpUtil
 * preferences file before the callback runs. Both answers reach the callback through onSuccess and
 * never through onFailed.
 */
package com.bytedance.ttgame.rocketapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.bytedance.ttgame.framework.module.callback.ICallback;
import com.bytedance.ttgame.framework.module.util.SpUtil;
import com.bytedance.ttgame.library.module_manager.ModuleManager;

/** The game's entry to the SDK. */
public class RocketCn {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final RocketCn INSTANCE = new RocketCn();

    public static RocketCn getInstance() {
        return INSTANCE;
    }

    public <T> T getComponent(Class<T> clazz) {
        // Gives null when ModuleManager has no implementation for the interface.
        return ModuleManager.INSTANCE.getService(clazz);
    }

    /**
     * Shows the privacy agreement. Agreeing stores "is_agree_privacy_protection" where SpUtil reads
     * it; the callback hears onSuccess(true) for agree and onSuccess(false) for refuse.
     */
    public void privacyProtection(final Activity activity, final ICallback<Boolean> callback) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only the two buttons end it.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议与隐私政策")
                .setMessage("欢迎来到游戏！开始前请阅读并同意《用户协议》和《隐私政策》，我们将依据其处理您的个人信息。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // commit writes synchronously, so a read through SpUtil inside the callback
                    // already sees true.
                    activity.getSharedPreferences(SpUtil.SP_NAME, Context.MODE_PRIVATE).edit()
                            .putBoolean("is_agree_privacy_protection", true).commit();
                    callback.onSuccess(true);
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onSuccess(false))
                .show();
    }
}
