/*
 * Initialises the module manager with this application as the process's application object is
 * created, before any activity, service or receiver of the app is made.
 */
package com.solnoren.weflycn;

import android.app.Application;

import com.bytedance.ttgame.library.module_manager.ModuleManager;

public class GameApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ModuleManager.INSTANCE.init(this);
    }
}
