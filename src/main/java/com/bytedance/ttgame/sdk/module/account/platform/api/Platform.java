package com.bytedance.ttgame.sdk.module.account.platform.api;

/** The sign-in platforms and the key each is known by to the account server. */
public enum Platform {
    Aweme("aweme");

    public final String platformKey;

    Platform(String platformKey) {
        this.platformKey = platformKey;
    }
}
