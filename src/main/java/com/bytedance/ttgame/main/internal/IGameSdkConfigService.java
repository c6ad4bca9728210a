package com.bytedance.ttgame.main.internal;

public interface IGameSdkConfigService {
    /** The signed-in account's access token, written by sign-in; null before it. */
    String getAccessToken();

    void setAccessToken(String accessToken);

    int getUiFlag();

    void setUiFlag(int uiFlag);
}
