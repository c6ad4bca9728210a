package com.solnoren.weflycn;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solnoren.weflycn";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13613003;
  public static final String VERSION_NAME = "1.3.61.3003";
}
