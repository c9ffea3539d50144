/*
 * Reports data-meter enable, disable and update events to the MobileCore analytics tracker, each
 * with the widget size under one context key, and writes a matching line to FileLogger2. The three
 * methods hold no state and may be called in any order.
 */
package unnamed;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AnalyticsHelper {
    public static void trackEnabled(DataMeterPreferences.WidgetSize widgetSize) {
        Map<String, String> data = new HashMap<>();
        // String concatenation turns a null widgetSize into the text "null" rather than throwing;
        // trackUpdated's String.valueOf gives the same result.
        data.put("vzdl.app.datameterSize", widgetSize + "");
        MobileCore.trackAction("datameter enabled", data);
        FileLogger2.info("DM-AnalyticsHelper", String.format(Locale.US, "Adobe Tracking: Action=%s, WidgetSize=%s",
                "datameter enabled", widgetSize));
    }

    public static void trackDisabled(DataMeterPreferences.WidgetSize widgetSize) {
        Map<String, String> data = new HashMap<>();
        data.put("vzdl.app.datameterSize", widgetSize + "");
        MobileCore.trackAction("datameter disabled", data);

        FileLogger2.info("DM-AnalyticsHelper", String.format(Locale.US, "Adobe Tracking: Action=%s, WidgetSize=%s",
                "datameter disabled", widgetSize));
    }

    public static void trackUpdated(DataMeterPreferences.WidgetSize widgetSize) {
        Map<String, String> data = new HashMap<>();
        data.put("vzdl.app.datameterSize", String.valueOf(widgetSize));
        MobileCore.trackAction("datameter updated", data);
        FileLogger2.info("DM-AnalyticsHelper", String.format(Locale.US, "Adobe Tracking: Action=%s, WidgetSize=%s",
                "datameter updated", widgetSize));
    }
}
