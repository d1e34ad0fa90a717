package com.zenrador.fismobile.api;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.zenrador.fismobile.api";
  public static final String INSTRUMENTATION_KEY_NON_PROD = "INSTRUMENTATION_KEY_NON_PROD_PLACEHOLDER";

  public static final String INSTRUMENTATION_KEY_PROD = "INSTRUMENTATION_KEY_PROD_PLACEHOLDER";
  public static final String APP_INSIGHTS_BASE_URL = "https://dc.services.visualstudio.com/";
  public static final String APP_INSIGHTS_DATA_KEY = "data";
  public static final String APP_INSIGHTS_EVENT_BASE_DATA = "baseData";
  public static final String APP_INSIGHTS_EVENT_BASE_TYPE = "baseType";
  public static final String APP_INSIGHTS_EVENT_DATA = "EventData";
  public static final String APP_INSIGHTS_EVENT_KEY = "iKey";
  public static final String APP_INSIGHTS_EVENT_NAME = "name";
  public static final String APP_INSIGHTS_EVENT_PROPERTIES = "properties";
  public static final String APP_INSIGHTS_EVENT_TIME = "time";
  public static final String APP_INSIGHTS_EVENT_VALUE_KEY = "value";
  public static final String APP_INSIGHTS_METRICS_KEY = "metrics";
  public static final String APP_INSIGHTS_METRIC_DATA = "MetricData";
}
