package com.bellemex.milavo;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.bellemex.milavo";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 480;

  public static final String VERSION_NAME = "4.42.0";

  public static final String BASE_WEB_URL = "https://service.web.example";

  public static final String BASE_API_URL = "https://api3.app.example";

  public static final String BASE_MODOO_URL = "https://portal.app.example";

  public static final String BASE_LOG_URL = "https://log.app.example";

  public static final String BASE_HOME_PAGE_URL = "https://web.example";

  public static final Boolean CI_BUILD = true;

  public static final Boolean DEV_FLAVOR = false;

  public static final Boolean PROD_FLAVOR = true;

  public static final Boolean STAGE_FLAVOR = false;
}
