package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

/**
 * Home setup preferences and the values shared between the signal test pages: the passing-signal
 * RSSI that is sent with the next request and the button map of the current signal test page.
 * Preferences live in the same store as ImageLoader4's string preferences.
 */
public final class PreferencesManager {

    /** Passing-signal RSSI to send with the signal-test-passed request; null until a test sets it. */
    public static String signalRssi;

    private static Map<String, Action> buttonMap;

    private PreferencesManager() {
    }

    /** The stored value of the key, null when unset. */
    public static String getPreference(Context context, String key) {
        return ImageLoader4.readString(context, key);
    }

    public static void savePreference(Context context, String key, String value) {
        ImageLoader4.saveStringPreference(context, key, value);
    }

    public static Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public static void setButtonMap(Map<String, Action> map) {
        buttonMap = map;
    }

    /** Prefix that makes a bundled drawable name a full resource name. */
    public static String getResourcePrefix(Context context) {
        return ImageLoader4.getResourcePrefix(context);
    }
}
