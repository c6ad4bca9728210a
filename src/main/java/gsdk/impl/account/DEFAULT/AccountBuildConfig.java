/*
 * Holds fixed build constants for the account module: debug off, release build type, its
 * application id, version name, version code -1, and region "cn".
 */
package gsdk.impl.account.DEFAULT;

/** Configuration info for account module. */
public final class AccountBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.account";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "5.4.3936-rc1";

  public static final String REGION = "cn";
}
