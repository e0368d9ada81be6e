package Config2;

public final class BuildConfig {
    public final static boolean DEBUG = false;

    public final static String BASE_URL = "https://service.example";
    public final static String BUILD_TYPE = "release";
    public final static String CONTROLLER_PACKAGE = "com.zaldelix.controller";
}
