/*
 * Holds fixed build constants for the toutiao pay module: debug off, release build type, its
 * application id, version name, version code -1, and region "cn".
 */
package gsdk.impl.pay.toutiao;

/** Configuration info for toutiao pay. */
public final class ToutiaoPayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.module.pay.toutiao";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "3.12.65-rc1";

  public static final String REGION = "cn";
}
