/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.milalix.hellomarket;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.milalix.hellomarket";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 30200072;
  public static final String VERSION_NAME = "30.34.2";
}
