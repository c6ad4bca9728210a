/*
 * Holds fixed build constants for the pay module: debug off, release build type, its application
 * id, version name, version code -1, and region "cn".
 */
package gsdk.impl.pay.DEFAULT;

/** Configuration info for pay module. */
public final class PayBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.module.pay";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "3.12.59-rc2";

  public static final String REGION = "cn";
}
