package com.torvador.veldatra;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torvador.managespin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gpProd";
  public static final int VERSION_CODE = 11410;
  public static final String VERSION_NAME = "11.41-gp";
  public static final boolean IS_FILTER_CHROME = false;
  public static final String FLAVOR_apptype = "gp";
  public static final String FLAVOR_server = "prod";
  public static final String API_URL = "https://service.example/api";
}
