package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Collects the device data sent with a session id (device model, OS version, locale, time zone
 * and, for complete collection, the screen size). One collector serves the whole app. Collection
 * runs only once it is enabled, has a context and has been started in COLLECT mode; the result of
 * each collect call is reported to its callback.
 */
public final class AppDataCollector {

    /** How the collector runs: COLLECT gathers data, OFF gathers nothing. */
    public enum Mode {
        COLLECT,
        OFF
    }

    /** Why a collection did not take place. */
    public enum ErrorType {
        DISABLED,
        NO_CONTEXT,
        NOT_STARTED,
        INVALID_SESSION
    }

    /** Receives the outcome of one collect call, with its session id. */
    public interface Callback {
        void onSuccess(String sessionId);

        void onFailure(String sessionId, ErrorType errorType);
    }

    private static final AppDataCollector INSTANCE = new AppDataCollector();

    private boolean collectionEnabled;
    private Context context;
    private int appId;
    // 1 collects the basic device data, 2 also the screen size.
    private int collectionMode = 1;
    private Mode mode = Mode.OFF;
    private final Map<String, Map<String, String>> collected = new HashMap<String, Map<String, String>>();

    private AppDataCollector() {
    }

    public static AppDataCollector getInstance() {
        return INSTANCE;
    }

    public synchronized void setCollectionEnabled(boolean collectionEnabled) {
        this.collectionEnabled = collectionEnabled;
    }

    public synchronized void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public synchronized void setAppId(int appId) {
        this.appId = appId;
    }

    public synchronized void setCollectionMode(int collectionMode) {
        this.collectionMode = collectionMode;
    }

    public synchronized void startCollection(Mode mode) {
        this.mode = mode;
    }

    /** Gathers the device data under the session id and reports the outcome to the callback. */
    public void collect(String sessionId, Callback callback) {
        ErrorType error = null;
        Map<String, String> data = new HashMap<String, String>();
        synchronized (this) {
            if (!collectionEnabled) {
                error = ErrorType.DISABLED;
            } else if (context == null) {
                error = ErrorType.NO_CONTEXT;
            } else if (mode != Mode.COLLECT) {
                error = ErrorType.NOT_STARTED;
            } else if (sessionId == null || sessionId.length() == 0) {
                error = ErrorType.INVALID_SESSION;
            } else {
                data.put("appId", String.valueOf(appId));
                data.put("model", Build.MODEL);
                data.put("manufacturer", Build.MANUFACTURER);
                data.put("osVersion", Build.VERSION.RELEASE);
                data.put("locale", Locale.getDefault().toString());
                data.put("timeZone", TimeZone.getDefault().getID());
                if (collectionMode == 2) {
                    data.put("screenWidth", String.valueOf(context.getResources().getDisplayMetrics().widthPixels));
                    data.put("screenHeight", String.valueOf(context.getResources().getDisplayMetrics().heightPixels));
                }
                collected.put(sessionId, data);
            }
        }
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(sessionId);
            } else {
                callback.onFailure(sessionId, error);
            }
        }
    }
}
