package com.bytedance.ttgame.module.account.api;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.bytedance.ttgame.library.module_manager.ModuleManager;

/** The account module's toast: newBuilder shows the message at once, on the activity or the app. */
public class GAccountToast {
    public static Toast newBuilder(Activity activity, String message) {
        Context context = activity != null ? activity : ModuleManager.INSTANCE.getAppContext();
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
