package unnamed;

import android.util.Log;

import com.google.gson.JsonElement;

import java.util.Map;

/**
 * Debug logging of the app: short tagged messages, and long texts (server responses) that logcat
 * would cut, written in pieces. It also reads the values of the 5G setup parameters that the
 * setup requests carry on.
 */
public final class AppLogger {

    private static final String TAG = "AppLogger";
    /** Longest piece logcat shows whole. */
    private static final int CHUNK_SIZE = 4000;

    private static AppLogger instance;

    private AppLogger() {
    }

    public static synchronized AppLogger getInstance() {
        if (instance == null) {
            instance = new AppLogger();
        }
        return instance;
    }

    public static void d(String tag, String message) {
        FileLogger2.d(tag, message);
    }

    public static void debug(String tag, String message) {
        FileLogger2.d(tag, message);
    }

    public static void i(String tag, String message) {
        FileLogger2.i(tag, message);
    }

    /** Writes the message in pieces small enough for logcat. */
    public static void logLongMessage(String message) {
        if (message == null) {
            return;
        }
        for (int start = 0; start < message.length(); start += CHUNK_SIZE) {
            Log.d(TAG, message.substring(start, Math.min(message.length(), start + CHUNK_SIZE)));
        }
    }

    /** Logs a text the app received, such as a page's JSON. */
    public void log(String text) {
        logLongMessage(text);
    }

    /** Logs a server response. */
    public void logResponse(String response) {
        logLongMessage("response: " + response);
    }

    /** The parameter as text; null when it is missing or JSON null. */
    public String getParam(Map<String, JsonElement> params, String key) {
        JsonElement value = params == null ? null : params.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** The parameter as a flag; the default when it is missing or not a flag. */
    public boolean getBooleanParam(Map<String, JsonElement> params, String key, boolean defaultValue) {
        JsonElement value = params == null ? null : params.get(key);
        if (value == null || !value.isJsonPrimitive()) {
            return defaultValue;
        }
        if (value.getAsJsonPrimitive().isBoolean()) {
            return value.getAsBoolean();
        }
        String text = value.getAsString();
        if ("true".equalsIgnoreCase(text) || "false".equalsIgnoreCase(text)) {
            return Boolean.parseBoolean(text);
        }
        return defaultValue;
    }

    /** The parameter as it is (an object, an array or a value); null when missing. */
    public JsonElement getObjectParam(Map<String, JsonElement> params, String key) {
        JsonElement value = params == null ? null : params.get(key);
        return value == null || value.isJsonNull() ? null : value;
    }
}
