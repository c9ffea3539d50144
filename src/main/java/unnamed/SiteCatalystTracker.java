/*
 * Analytics tracker that builds its fixed parameters once, on the first getInstance call.
 * trackState and trackAction only log that tracking is off.
 */
package unnamed;

import com.adobe.mobile.Config;

import java.util.HashMap;
import java.util.Map;

public class SiteCatalystTracker implements TrackerProvider {
    private static final String TAG = SiteCatalystTracker.class.getSimpleName();

    private static SiteCatalystTracker instance = null;
    private static Map<String, Object> siteCatalystParams = null;

    @Override
    public SiteCatalystTracker getInstance() {
        // The first call creates the shared instance and fills the static parameter map; later
        // calls return that same instance.
        if (instance == null) {
            instance = new SiteCatalystTracker();
            // init runs on the object getInstance was called on, not on the new instance, but it
            // writes the static map, so the result is the same.
            init();
        }
        return instance;
    }

    private void init() {
        siteCatalystParams = new HashMap<>();
        siteCatalystParams.put("vzwi.mvmapp.Category", "/ct");
        siteCatalystParams.put("vzwi.mvmapp.LOB", "consumer");
        siteCatalystParams.put("vzwi.mvmapp.language", "english");
        siteCatalystParams.put("vzwi.mvmapp.appVersion", "3.5.17");
        // The SDK version comes from the Adobe Mobile library's Config.getVersion when init runs.
        siteCatalystParams.put("vzwi.mvmapp.sdkVersion", Config.getVersion());
    }

    // Tracking is disabled; only logs that it is off.
    public final void trackState(final String fingerprintEvent, final Map<String, Object> eventData) {
        Logger4.d(TAG, "Site cat logging is not enabled.");
    }

    // Tracking is disabled; only logs that it is off.
    public final void trackAction(final String fingerprintEventThird, final Map<String, Object> eventData) {
        Logger4.d(TAG, "Site cat logging is not enabled.");
    }
}
