/*
 * Base fragment that turns an optional string map of extra analytics values into the object map
 * returned by its analytics hook. Subclasses supply the values by overriding
 * getExtraAnalyticsInfo.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsFragment extends BaseFragment {
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Stays null unless the subclass returns a map. An empty map yields an empty HashMap
        // rather than null.
        Map<String, Object> analyticsData = null;
        if (this.getExtraAnalyticsInfo() != null) {
            analyticsData = new HashMap<>();
            Map<String, String> extraInfo = this.getExtraAnalyticsInfo();
            if (extraInfo != null && extraInfo.size() > 0) {
                analyticsData.putAll(extraInfo);
            }
        }

        return analyticsData;
    }

    protected Map<String, String> getExtraAnalyticsInfo() {
        return null;
    }
}
