/*
 * Keeps the access token and UI flag in memory for other services, such as Proxy__AccountService,
 * to read. volatile makes a value set on one thread visible to readers on others. Both reset on
 * process start: the token to null and the flag to 0.
 */
package com.bytedance.ttgame.core.gamesdkconfig;

import com.bytedance.ttgame.main.internal.IGameSdkConfigService;

public class Proxy__GameSdkConfigService implements IGameSdkConfigService {
    private volatile String accessToken;
    private volatile int uiFlag;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public int getUiFlag() {
        return uiFlag;
    }

    @Override
    public void setUiFlag(int uiFlag) {
        this.uiFlag = uiFlag;
    }
}
