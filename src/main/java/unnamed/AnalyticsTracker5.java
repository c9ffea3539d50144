package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reports taps of screens that have no presenter (e.g. swiping the explore-zone pages) the way
 * presenters report actions: named by the action's "vzdl.page.linkName" or its lower-cased
 * title, with the action's analytics data and log map, and linked to the current page.
 */
public class AnalyticsTracker5 {

    private final AnalyticsReporter analyticsReporter;

    public AnalyticsTracker5(AnalyticsReporter analyticsReporter) {
        this.analyticsReporter = analyticsReporter;
    }

    public void trackAction(Action action) {
        if (action == null) {
            return;
        }
        Map<String, Object> data = new HashMap<String, Object>();
        if (action.getAnalyticsData() != null) {
            data.putAll(action.getAnalyticsData());
        }
        if (action.getLogMap() != null) {
            data.putAll(action.getLogMap());
        }
        String title = action.getTitle() == null ? null : action.getTitle().toLowerCase(Locale.getDefault());
        if (data.get("vzdl.page.linkName") != null) {
            title = String.valueOf(data.get("vzdl.page.linkName"));
        }
        data.put("vzdl.page.linkName", title);
        if (!data.containsKey("vzdl.page.pageLinkName")) {
            data.put("vzdl.page.pageLinkName", analyticsReporter.getCurrentPageName() + "|" + title);
        }
        if (!data.containsKey("vzwi.mvmapp.pageTypeLink")) {
            data.put("vzwi.mvmapp.pageTypeLink", analyticsReporter.getCurrentPageType() + "|" + title);
        }
        analyticsReporter.trackAction(title, data);
    }
}
