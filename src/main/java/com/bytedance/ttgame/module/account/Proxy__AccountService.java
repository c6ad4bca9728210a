/*
 * Decides whether a user is signed in from the access token held by IGameSdkConfigService.
 */
package com.bytedance.ttgame.module.account;

import android.text.TextUtils;

import com.bytedance.ttgame.library.module_manager.ModuleManager;
import com.bytedance.ttgame.main.internal.IGameSdkConfigService;
import com.bytedance.ttgame.rocketapi.account.IAccountService;

/** Signed in means sign-in has left an access token. */
public class Proxy__AccountService implements IAccountService {
    @Override
    public boolean isLogin() {
        // TextUtils.isEmpty is true for both null and "", so an empty token counts as signed out.
        return !TextUtils.isEmpty(ModuleManager.INSTANCE.getService(IGameSdkConfigService.class).getAccessToken());
    }
}
