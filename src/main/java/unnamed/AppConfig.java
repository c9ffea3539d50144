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
    /**
     * 28,800,000 ms is 8 hours.
     */
    public static long refreshIntervalMs = 28800000L;

    public static enum ShapeType {
        NORMAL_LINE,
        RECTANGLE,
        CIRCLE,
        ARROW;

        private ShapeType() {
        }
    }
}
