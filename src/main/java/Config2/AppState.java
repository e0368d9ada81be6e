/*
 * Keeps application-wide settings and flags in static fields, so every caller reads and writes one
 * shared copy without creating an instance. Most members are plain getters and setters that store
 * whatever value they are given, with no range or null checks. Two values are derived rather than
 * stored as given: the premium flag is parsed from a string, and hasSelection is computed from the
 * selected index. Login status is not kept here at all but forwarded to the SessionManager
 * singleton.
 */
package Config2;

/**
 * 应用全局状态管理
 */
public class AppState {

    private static boolean enabled = true;
    /**
     * Starts at 1, and setScanMode accepts any int, so callers must keep the value within the
     * modes they handle.
     */
    private static int scanMode = 1;
    /**
     * Defaults to 15000 milliseconds, or 15 seconds, until setTimeoutMillis replaces it.
     */
    private static long timeoutMillis = 15000;
    private static boolean cameraOpened;
    private static boolean uploading;
    /**
     * -1 marks that nothing is selected, and hasSelection treats any negative value the same way.
     */
    private static int selectedIndex = -1;
    private static boolean cropping;
    private static boolean decodeReady;
    private static long lastTimestamp;
    private static String activityUrl = "activity://com.daochuyun.leyingcamera/changeHair/select";
    /**
     * Starts as an empty string, but setUserToken stores null unchanged, so readers may see null
     * after such a call.
     */
    private static String userToken = "";

    private static boolean pureBarcodeMode;
    private static boolean debugMode;

    /**
     * Set only through setPremium(String), which parses its argument instead of storing it.
     */
    private static boolean premium;

    private static boolean firstLaunch;
    private static boolean capturing;

    // ==================== Getters ====================

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getScanMode() {
        return scanMode;
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    public static boolean isCameraOpened() {
        return cameraOpened;
    }

    public static boolean isUploading() {
        return uploading;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static boolean isCropping() {
        return cropping;
    }

    public static boolean isDecodeReady() {
        return decodeReady;
    }

    public static long getLastTimestamp() {
        return lastTimestamp;
    }

    public static String getActivityUrl() {
        return activityUrl;
    }

    public static String getUserToken() {
        return userToken;
    }

    public static boolean isPureBarcodeMode() {
        return pureBarcodeMode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isPremium() {
        return premium;
    }

    public static boolean isFirstLaunch() {
        return firstLaunch;
    }

    public static boolean isCapturing() {
        return capturing;
    }

    // ==================== Setters ====================

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setScanMode(int value) {
        scanMode = value;
    }

    public static void setTimeoutMillis(long value) {
        timeoutMillis = value;
    }

    public static void setCameraOpened(boolean value) {
        cameraOpened = value;
    }

    public static void setUploading(boolean value) {
        uploading = value;
    }

    public static void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    public static void setCropping(boolean value) {
        cropping = value;
    }

    public static void setDecodeReady(boolean value) {
        decodeReady = value;
    }

    public static void setLastTimestamp(long value) {
        lastTimestamp = value;
    }

    public static void setActivityUrl(String value) {
        activityUrl = value;
    }

    public static void setUserToken(String value) {
        userToken = value;
    }

    public static void setPureBarcodeMode(boolean value) {
        pureBarcodeMode = value;
    }

    public static void setDebugMode(boolean value) {
        debugMode = value;
    }

    // "1" means premium, anything else (including null) does not
    public static void setPremium(String value) {
        // The match is exact: "1" gives true, while " 1" or "01" give false.
        premium = "1".equals(value);
    }

    public static void setFirstLaunch(boolean value) {
        firstLaunch = value;
    }

    public static void setCapturing(boolean value) {
        capturing = value;
    }

    // ==================== Facade Methods ====================

    public static boolean isLoggedIn() {
        // Reads through to the session singleton on each call, so this facade never holds its own
        // copy of the login state.
        return SessionManager.getInstance().isLoggedIn();
    }

    public static void setLoggedIn(boolean value) {
        SessionManager.getInstance().setLoggedIn(value);
    }

    public static boolean hasSelection() {
        // For example, the default -1 gives false and index 0 gives true.
        return selectedIndex >= 0;
    }
}
