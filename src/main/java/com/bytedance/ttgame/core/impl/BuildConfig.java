package com.bytedance.ttgame.core.impl;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.bytedance.ttgame.core.impl";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "cn";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "4.4.31445-rc1";
    public static final String GIT_SHA = "77b0c2dc5";
    public static final String GIT_BRANCH = "release_2024.3.2.0";
    public static final String BUILD_RELEASE = "XXXX";
}
