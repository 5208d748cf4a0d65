package de.calrezo.activitylauncher;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "de.calrezo.activitylauncher.oss";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ossNoads";
  public static final int VERSION_CODE = 20500;
  public static final String VERSION_NAME = "2.5.0-dev";
  // Field from product flavor: noads
  public static final String FLAVOR_ads = "noads";
  // Field from product flavor: oss
  public static final String FLAVOR_distribution = "oss";
}
