/*
 * Fixed build constants for the account API library: debugging off, release build, cn flavor, and
 * its version name, all compile-time literals.
 */
package com.bytedance.ttgame.account.api;

public final class AccountBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.ttgame.account.api";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "cn";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "60.1.0-rc1";
}
