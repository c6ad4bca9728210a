package com.bytedance.ttgame.sdk.module.account.platform.api;

public class LoginPlatformUtil {
    /** The platform name of a link's user type, as the link codes use them: 2 phone, 4 Douyin. */
    public static String getPlatformNameByUserType(int userType) {
        switch (userType) {
            case 2:
                return "phone";
            case 4:
                return Platform.Aweme.platformKey;
            default:
                return "unknown";
        }
    }
}
