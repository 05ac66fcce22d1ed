package com.quatelin.driveby;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quatelin.driveby.pre";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pre";
  public static final int VERSION_CODE = 2000344;
  public static final String VERSION_NAME = "2.0.3-44-ac42d2c";
  public static final String ENVIRONMENT = "preproduction";
}
