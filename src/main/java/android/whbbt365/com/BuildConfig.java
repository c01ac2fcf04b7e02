package android.whbbt365.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "android.whbbt365.com";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_APP_KEY";
  public static final String UTSVersion = "31444637324537";
  public static final int VERSION_CODE = 99;
  public static final String VERSION_NAME = "1.0.59";
}
