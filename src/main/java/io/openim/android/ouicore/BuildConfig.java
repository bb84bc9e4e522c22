package io.openim.android.ouicore;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "io.openim.android.ouicore";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";

  public static final boolean IS_STAGING = false;

  public static final String DEFAULT_HOST = "im.example";
}
