package com.brivotra.yb;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.brivotra.ysd";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "huawei";
  public static final boolean LOG = false;
  public static final int VERSION_CODE = 5;
  public static final String VERSION_NAME = "1.0.5";
}
