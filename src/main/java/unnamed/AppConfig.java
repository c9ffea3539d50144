package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Process-wide mutable settings shared through static fields.
 */
public class AppConfig {
    public static String apnStatus = "unavailable";
    public static String routingStatus = "unavailable";
    public static String connectionStatus = "unavailable";
    public static Activity currentActivity;
    public static ArrayList<String> allowedProcessNames = new ArrayList<String>();
    public static boolean remoteViewEnabled = false;
    public static boolean debugSessionActive = false;
    public static boolean screenshotEnabled = false;
    public static boolean sessionStarted = false;
    public static boolean debug = false;
    /**
     * 28,800,000 ms is 8 hours.
     */
    public static long refreshIntervalMs = 28800000L;
    /** Test launches send a fixed SSO token when set. */
    public static boolean enableDummySso = false;
    /** Test builds: the watch requests go to the server saved by the watch test screen. */
    public static boolean devMode = false;
    /** Test builds: the watch requests use the MDN and payment option saved by the watch test screen. */
    public static boolean featureEnabled = false;

    /**
     * The app's configuration singleton (server settings, FIDO map and URL, feature flags).
     */
    public static AppConfig5 getInstance() {
        return AppConfig5.getInstance();
    }

    public static enum ShapeType {
        NORMAL_LINE,
        RECTANGLE,
        CIRCLE,
        ARROW;

        private ShapeType() {
        }
    }
}
