/*
 * Holds process-wide mutable settings read as static fields, plus the application context and
 * device id that init captures once.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.HashMap;

public class SpeedTestConfig {

    public static boolean DEBUG = true;
    public static long uploadTimeout = 120;

    static Context appContext;
    static String deviceId = null;
    public static boolean blocked;

    public static final HashMap<String, String> supportedMessages = new HashMap<String, String>() {
        {
            put("DWN_TEST", "DWN_TEST");
            put("DWN_TEST_ACK", "DWN_TEST_ACK");
            put("UPL_DATA", "UPL_DATA");
            put("UPL_DATA_ACK", "UPL_DATA_ACK");
        }
    };
    public static String serverListUrl = "http://203.0.113.10:8026/SpeedTest/json/speed_test_server_list.json";
    public static String fallbackServerUrl = "https://speedtest.example/speedtest/rss454l/url23lle";
    public static String customServerUrl = null;
    public static long downloadTimeout = 120;
    public static int delaySeconds = 2;
    public static int pingCount = 30;

    /**
     * Acts only while deviceId is still null, so the first caller's context is kept.
     */
    static void init(Context context) {
        if (deviceId != null) {
            return;
        }

        appContext = context;

        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Returns false whenever blocked is set; otherwise true only for the four names keyed in
     * supportedMessages.
     */
    static boolean isSupportedMessage(String jsonMessage) {
        if (blocked) {
            return false;
        }

        if (supportedMessages.containsKey(jsonMessage)) {
            return true;
        }

        return false;
    }
}
