/*
 * Contract for an analytics back end. It exposes the current page name, page type and visitor id,
 * and offers tracking calls for actions, page views, notifications and events, each taking a name
 * plus a context-data map, with "RealTime" variants beside the plain ones. It also has setters for
 * configuration and getActions and addActions for a map of actions.
 */
package com.cybemex.mobilefirst.core.models;

import java.util.Map;

public interface AnalyticsReporter {

	public static final String APP_NAME = "mf";
	public static final String EVENT_PERMISSION = "Event/Permission";

	String getCurrentPageName();

	String getCurrentPageType();

	String getVisitorID();

	void trackAction(String name, Map<String, Object> contextData);

	void trackActionRealTime(String name, Map<String, Object> contextData);

	void trackPageView(String pageType, Map<String, Object> contextData);

	void trackPageViewRealTime(String pageType, Map<String, Object> contextData);

	void trackNotification(String notFOUNDIncludesPromoSearch, Map<String, Object> contextData, Boolean nonInteraction,
			String type);

	void setVzwAnalyticsUrl(String updateurl);

	void trackVzwEvent(String trackingAction, Map<String, Object> contextData);

	void trackVzwEventRealTime(String trackingAction, Map<String, Object> contextData);

	void trackVzwEvent(String trackingAction, Map<String, Object> contextData, String private0, int private1,
			String private2, String conversionName, boolean pur);

	void setEnableVzwAnalytics(boolean trackingEnabled);

	void setVzaAnalyticsSignedMDN(String mSignedMDN);

	Map<String, Object> getActions();

	void addActions(Map<String, Object> serverProvidedActions);

	/**
	 * Declared with a raw Map return type, so callers receive it unchecked.
	 */
	Map addJSessionId(Map<String, Object> analyticsMap);

	void setAnalyticsMap(Map<String, Object> paramsMap);

}
