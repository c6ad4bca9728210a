package com.bytedance.ttgame.sdk.module.account.platform.api;

public class AccountConstants {
    /** The customer service page, shipped with the app. */
    public static final String ACCOUNT_LOG_OFF_SERVICE_URL = "file:///android_asset/customer_service.html";
}
