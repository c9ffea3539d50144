package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Page and event tracking of the hybrid app's screens, recorded through the app's analytics
 * service under its "MVM" session: a page or state as an activity record, an event or action as
 * an extra record. Data a screen saves beforehand goes with the next record, then is dropped.
 */
public class Analytics {
    private static final String APP_KEY = "MVM";
    private static final Analytics INSTANCE = new Analytics();
    private final Map<String, Object> pendingData = new HashMap<String, Object>();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * A fresh start of the app: no saved data is kept from before.
     */
    public synchronized void init() {
        pendingData.clear();
    }

    public synchronized void saveData(String key, Object value) {
        pendingData.put(key, value);
    }

    public void trackState(String state) {
        AnalyticsService.getInstance().logActivity(state, takeData(), APP_KEY, false);
    }

    public void trackPage(String page) {
        trackState(page);
    }

    public void trackEvent(String event) {
        AnalyticsService.getInstance().logExtra(event, takeData(), false, APP_KEY);
    }

    public void trackAction(String action) {
        trackEvent(action);
    }

    private synchronized Map<String, Object> takeData() {
        if (pendingData.isEmpty()) {
            return null;
        }
        Map<String, Object> data = new HashMap<String, Object>(pendingData);
        pendingData.clear();
        return data;
    }
}
