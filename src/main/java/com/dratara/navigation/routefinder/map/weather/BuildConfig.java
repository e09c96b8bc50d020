package com.dratara.navigation.routefinder.map.weather;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.dratara.navigation.routefinder.map.weather";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 36;

  public static final String VERSION_NAME = "1.29";

  public static final String MAPBOX_TOKEN1 = "YOUR_MAPBOX_TOKEN";
}
