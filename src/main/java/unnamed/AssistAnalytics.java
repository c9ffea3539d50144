/*
 * Sends assist events to AnalyticsService through a lazily built singleton whose constructor
 * initializes the shared service. trackAssistEvent always records the device model, adds the
 * keyword only when one is given, and reports under the "mf" app name.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class AssistAnalytics {

    private static AnalyticsService analyticsService;
    private static AssistAnalytics instance = null;

    private AssistAnalytics(Context context) {
        analyticsService = AnalyticsService.getInstance();
        analyticsService.init(context, "https://analytics.example/upload/appAnalytics", true);
    }

    /**
     * The first context passed in is the one used to initialize the service; contexts passed later
     * are ignored.
     */
    public static AssistAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new AssistAnalytics(context);
        }
        return instance;
    }

    public void trackAssistEvent(String event, String data) {
        Map<String, Object> childHashMap = new HashMap<String, Object>();
        childHashMap.put("DEVICE_MODEL", Build.MODEL);
        if (data != null) {
            childHashMap.put("ASSIST_KEYWORD", data);
        }
        if (analyticsService != null) {
            analyticsService.logActivity(event, childHashMap, "mf", false);
        }
    }
}
