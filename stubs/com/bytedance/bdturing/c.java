// Stand-in for the verification SDK's config (outside code): what the app hands the SDK, and the verify type.
package com.bytedance.bdturing;

import android.content.Context;

public class c {
    final g_2 ids;
    final String appId, appName, appVersion, versionCode, language, channel, deviceId, installId;
    final TwiceVerifyDepend twiceVerifyDepend;
    final e eventListener;
    final Context context;
    int verifyType;

    private c(a_2 builder, Context context) {
        ids = builder.ids;
        appId = builder.appId;
        appName = builder.appName;
        appVersion = builder.appVersion;
        versionCode = builder.versionCode;
        language = builder.language;
        channel = builder.channel;
        deviceId = builder.deviceId;
        installId = builder.installId;
        twiceVerifyDepend = builder.twiceVerifyDepend;
        eventListener = builder.eventListener;
        this.context = context;
    }

    public c a(int verifyType) {
        this.verifyType = verifyType;
        return this;
    }

    public static class a_2 {
        private g_2 ids;
        private String appId, appName, appVersion, versionCode, language, channel, deviceId, installId;
        private TwiceVerifyDepend twiceVerifyDepend;
        private e eventListener;

        public a_2 a(g_2 ids) {
            this.ids = ids;
            return this;
        }

        public a_2 a(String appId) {
            this.appId = appId;
            return this;
        }

        public a_2 b(String appName) {
            this.appName = appName;
            return this;
        }

        public a_2 c(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public a_2 d(String language) {
            this.language = language;
            return this;
        }

        public a_2 e(String channel) {
            this.channel = channel;
            return this;
        }

        public a_2 f(String versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public a_2 h(String installId) {
            this.installId = installId;
            return this;
        }

        public a_2 i(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public a_2 a(TwiceVerifyDepend depend) {
            this.twiceVerifyDepend = depend;
            return this;
        }

        public a_2 a(e eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        /** Builds the config for the app's context. */
        public c a(Context context) {
            return new c(this, context);
        }
    }
}
