package unnamed;

import android.content.Context;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sends the app's analytics: actions and states go to the analytics SDK with their context data,
 * and the legacy screens' tags (e.g. "RC_Payment_Review_ACH") are also written to the tag log.
 * Keeps, per page type, the analytics values the server sent, so the next state of that page is
 * sent with them.
 */
public class AnalyticsTracker {

	private static final String TAG = "AnalyticsTracker";

	private static final Map<String, Map<String, String>> analyticsValues = new HashMap<String, Map<String, String>>();
	private static volatile String visitorId;

	private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

	private volatile Context context;
	private volatile String trackerId;
	private final Map<String, String> trackedValues = new HashMap<String, String>();

	private AnalyticsTracker() {
	}

	/** The tracker the legacy apps (in-store, self-diagnostics) report through. */
	public static AnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/** The application context the tag log is written with. */
	public void setContext(Context context) {
		this.context = context == null ? null : context.getApplicationContext();
	}

	/**
	 * A user event of a legacy app: sent as an action named after the event, with the app, the
	 * kind of event and the id of the view it happened on. When logTagged is set the event is
	 * also written to the tag log.
	 */
	public void trackEvent(android.view.View view, Map<String, ?> data, String eventName,
			AnalyticsEventType eventType, String appName, boolean logTagged) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (data != null) {
			params.putAll(data);
		}
		params.put("appName", appName);
		params.put("eventType", eventType == null ? null : eventType.name().toLowerCase(Locale.ROOT));
		if (trackerId != null) {
			params.put("trackerId", trackerId);
		}
		if (view != null && view.getId() != android.view.View.NO_ID) {
			params.put("viewId", view.getId());
		}
		if (logTagged && context != null) {
			LoggingHandler.logTagged(context, eventName);
		}
		trackAction(eventName, params);
	}

	/** A screen of a legacy app shown, sent as a state with the app's name. */
	public void trackState(String state, Map<String, ?> data, String appName, boolean logTagged) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (data != null) {
			params.putAll(data);
		}
		params.put("appName", appName);
		if (trackerId != null) {
			params.put("trackerId", trackerId);
		}
		if (logTagged && context != null) {
			LoggingHandler.logTagged(context, state);
		}
		trackState(state, params);
	}

	/** A legacy app's activity created: reported as its screen shown. */
	public void logActivityCreated(String activityName, Map<String, ?> data, String appName, Boolean logTagged) {
		trackState(activityName, data, appName, logTagged != null && logTagged);
	}

	/** A legacy app's activity back in front: reported as its screen shown again. */
	public void logActivityResumed(String activityName, Map<String, ?> data, boolean logTagged, String appName) {
		Map<String, Object> params = new HashMap<String, Object>();
		if (data != null) {
			params.putAll(data);
		}
		params.put("resumed", "true");
		trackState(activityName, params, appName, logTagged);
	}

	/** A legacy app's event with no view or event kind, e.g. the app being opened. */
	public void trackEvent(String eventName, Map<String, ?> data, String appName, boolean logTagged) {
		trackEvent(null, data, eventName, null, appName, logTagged);
	}

	/** The same event with the tag-log flag before the app name, as the in-store app passes it. */
	public void trackEvent(String eventName, Map<String, ?> data, boolean logTagged, String appName) {
		trackEvent(null, data, eventName, null, appName, logTagged);
	}

	/**
	 * A user event that carries two extra values, e.g. the search text and the suggestion URL:
	 * sent like trackEvent with them under "label" and "extra".
	 */
	public void trackEventWithExtra(android.view.View view, String label, String eventName,
			AnalyticsEventType eventType, String appName, boolean logTagged, String extra) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("label", label);
		data.put("extra", extra);
		trackEvent(view, data, eventName, eventType, appName, logTagged);
	}

	/** Sets up a legacy app's tracking; its tracker id is used only when the app enables it. */
	public void init(Context context, String trackerId, boolean enabled) {
		setContext(context);
		if (enabled && trackerId != null && trackerId.length() > 0) {
			useTrackerId(trackerId);
		}
	}

	/** The tracker id in use, or null when none is set; one tracker serves every legacy app. */
	public String getTrackerId(String appName) {
		return trackerId;
	}

	/** Events and states sent from now on carry this tracker id. */
	public void useTrackerId(String trackerId) {
		this.trackerId = trackerId;
	}

	/**
	 * A value of a legacy app (e.g. "Sim Type LTE"), sent as an action and kept as the app's
	 * current value until removed.
	 */
	public void trackData(String value, Map<String, ?> data, boolean logTagged, String appName) {
		synchronized (trackedValues) {
			trackedValues.put(appName, value);
		}
		trackEvent(null, data, value, null, appName, logTagged);
	}

	/**
	 * Where the legacy apps' held values are exported to; this tracker sends each hit as it
	 * happens, so none is set.
	 */
	private volatile String exportUrl;

	/** Whether an export address is set for the legacy apps' held values. */
	public boolean isExportUrlSet() {
		return exportUrl != null && exportUrl.length() > 0;
	}

	/**
	 * Exports the values the legacy apps hold: each is sent once more as an action with its app's
	 * name, and then forgotten.
	 */
	public void exportAnalytics(Context context) {
		setContext(context);
		Map<String, String> values;
		synchronized (trackedValues) {
			values = new HashMap<String, String>(trackedValues);
			trackedValues.clear();
		}
		for (Map.Entry<String, String> entry : values.entrySet()) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("appName", entry.getKey());
			trackAction(entry.getValue(), params);
		}
	}

	/** The value last tracked for the app, or null. */
	public String getTrackedValue(String appName) {
		synchronized (trackedValues) {
			return trackedValues.get(appName);
		}
	}

	/** Forgets the given value for every app that holds it. */
	public void removeTrackedValue(String value) {
		synchronized (trackedValues) {
			trackedValues.values().removeIf(v -> v.equals(value));
		}
	}

	/** Values are sent as strings; null values are left out. */
	private static Map<String, String> toContextData(Map<String, ?> params) {
		Map<String, String> data = new HashMap<String, String>();
		if (params != null) {
			for (Map.Entry<String, ?> entry : params.entrySet()) {
				if (entry.getKey() != null && entry.getValue() != null) {
					data.put(entry.getKey(), String.valueOf(entry.getValue()));
				}
			}
		}
		if (visitorId != null && !data.containsKey("visitorId")) {
			data.put("visitorId", visitorId);
		}
		return data;
	}

	public static void trackAction(String action, Map<String, ?> params) {
		FileLogger2.debug(TAG, "trackAction:" + action);
		MobileCore.trackAction(action, toContextData(params));
	}

	public static void trackState(String state, Map<String, ?> params) {
		FileLogger2.debug(TAG, "trackState:" + state);
		Map<String, String> data = toContextData(params);
		Map<String, String> pageValues = getAnalyticsMap(state);
		if (pageValues != null) {
			for (Map.Entry<String, String> entry : pageValues.entrySet()) {
				if (!data.containsKey(entry.getKey())) {
					data.put(entry.getKey(), entry.getValue());
				}
			}
		}
		MobileCore.trackState(state, data);
	}

	/** A tap or step of a legacy screen, sent as an action under its tag. */
	public static void trackAction(Context context, String tag) {
		LoggingHandler.logTagged(context, tag);
		trackAction(tag, null);
	}

	/** A legacy screen shown, sent as a state under its tag. */
	public static void trackPage(Context context, String tag) {
		LoggingHandler.logTagged(context, tag);
		trackState(tag, null);
	}

	public static void trackEvent(Context context, String tag) {
		trackAction(context, tag);
	}

	public static void tagEvent(Context context, String tag) {
		trackAction(context, tag);
	}

	public static void track(Context context, String tag) {
		trackAction(context, tag);
	}

	/** A beacon of a legacy app (its request kind), sent as an action under the app's name. */
	public void track(Context context, String appName, AnalyticsRequestType requestType) {
		if (context != null) {
			LoggingHandler.logTagged(context, appName);
		}
		trackAction(appName, null);
	}

	public static void trackSearchStarted(Context context) {
		trackAction(context, "searchStarted");
	}

	/** The marketing-cloud id, added to every call once known. */
	public static void setVisitorId(String id) {
		visitorId = id;
	}

	/** Called once the marketing-cloud id fetch has finished. */
	public static void notifyTrackingReady() {
		FileLogger2.debug(TAG, "tracking ready, visitor id " + visitorId);
	}

	public static Map<String, String> getAnalyticsMap(String pageType) {
		synchronized (analyticsValues) {
			return analyticsValues.get(pageType);
		}
	}

	public static void putAnalyticsValue(String pageType, Map<String, String> values) {
		synchronized (analyticsValues) {
			analyticsValues.put(pageType, values);
		}
	}
}
