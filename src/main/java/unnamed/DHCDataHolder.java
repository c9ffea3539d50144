package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * Analytics of the device health check screens: the launch data of the check (its launch
 * parameters) and the link, click and navigation events of its screens. Each event is a link
 * name on a page type, sent as an action with that page (AnalyticsTracker2.trackActionWithPage).
 */
public class DHCDataHolder extends AnalyticsTracker2 {

    public DHCDataHolder(Context context, HashMap<String, Object> launchData) {
        super(context, launchData);
    }

    public void trackAction(String linkName, String pageType) {
        trackActionWithPage(linkName, pageType);
    }

    public void trackEvent(String linkName, String pageType) {
        trackActionWithPage(linkName, pageType);
    }

    public void trackClick(String linkName, String pageType) {
        trackActionWithPage(linkName, pageType);
    }

    public void trackLinkClick(String linkName, String pageType) {
        trackActionWithPage(linkName, pageType);
    }

    public void trackButtonClick(String buttonName, String pageType) {
        trackActionWithPage(buttonName, pageType);
    }

    /** Opening a screen of the check from another one (e.g. a deep link). */
    public void trackNavigation(String screenName, String pageType) {
        trackActionWithPage(screenName, pageType);
    }
}
