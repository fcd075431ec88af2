package com.sylavel.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sylavel.theaustralian";
  public static final String BUILD_TYPE = "playstorerelease";
  public static final String FLAVOR = "theaustralian";
  public static final int VERSION_CODE = 102;
  public static final String VERSION_NAME = "5.0.14.1";
  public static final boolean IS_METRO = false;
}
