package com.bytedance.ttgame.module.account.passport;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** The verification service: it shows its challenges on the activity registered last. */
public interface IBdTuringService {
    void initDBTuring();

    void registerDialogContext(WeakReference<Activity> activity);
}
