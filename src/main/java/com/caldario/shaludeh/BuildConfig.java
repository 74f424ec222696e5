package com.caldario.shaludeh;

import unnamed.Market;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ir.isatiss.resumi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "remoteGoogle";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "STABLE-1.2.1.78-G";
  public static final Market TARGET_MARKET = Market.GOOGLE;
  public static final String VERSION_RELEASE_CHANNEL = "STABLE";
  public static final String LOCAL_CDN_ENDPOINT = "";
  public static final String LOCAL_SERVER_URL = "";
  public static final String FLAVOR_endpoint = "remote";
  public static final String FLAVOR_market = "google";
  public static final String LOCAL_WEB_URL = "";
  public static final boolean LEAK_ENABLED = false;
  public static final String REMOTE_WEB_URL = "https://appsite.example";
  public static final String REMOTE_SERVER_URL = "https://app.appsite.example";
  public static final String REMOTE_CDN_ENDPOINT = "https://cdn.appsite.example";
  public static final String DEEPLINK_ENDPOINT = "http://appsite.example";
  public static final String DEEPLINK_ENDPOINT_RESUMI = "resumi://";
}
