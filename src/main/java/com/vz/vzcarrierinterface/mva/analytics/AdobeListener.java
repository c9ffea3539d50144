package com.vz.vzcarrierinterface.mva.analytics;

import java.util.HashMap;

/**
 * Lets the host app track the registration flow's pages and actions with its own analytics: the
 * flow hands over the page type and the data collected for it.
 */
public interface AdobeListener {

    void trackActionData(String pageType, HashMap<String, String> actionData);

    void trackPageData(String pageType, HashMap<String, String> pageData);
}
