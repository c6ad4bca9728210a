package com.bytedance.ttgame.sdk.module.common.ui.widget.loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The one loading dialog: show puts it over the activity, dismiss takes it away. */
public class LoadingDialogHelper {
    private static Dialog dialog;

    public static void show(Activity activity) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(new ProgressBar(activity));
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
