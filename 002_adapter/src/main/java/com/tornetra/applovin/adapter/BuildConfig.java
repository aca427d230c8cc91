package com.tornetra.applovin.adapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.tornetra.applovin.adapter";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.tornetra.applovin.adapter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2012;
  public static final String VERSION_NAME = "2.0.1.2";
  public static final boolean IS_DEBUG = false;
  public static final boolean IS_TEST = false;
}
