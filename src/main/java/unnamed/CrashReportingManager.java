package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder of what crash reports carry about the session: whether collection is on,
 * the user id and the custom keys set by FirebaseAnalyticsHelper.
 */
public final class CrashReportingManager {

    private static CrashReportingManager instance;

    private boolean collectionEnabled;
    private String userId;
    private final Map<String, String> customKeys = new HashMap<>();

    private CrashReportingManager() {
    }

    public static synchronized CrashReportingManager getInstance() {
        if (instance == null) {
            instance = new CrashReportingManager();
        }
        return instance;
    }

    public synchronized void setCollectionEnabled(boolean enabled) {
        this.collectionEnabled = enabled;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
