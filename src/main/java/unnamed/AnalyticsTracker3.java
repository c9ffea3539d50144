/*
 * Records page views and user actions for analytics and sends each one along two paths: the Adobe
 * Mobile Core SDK, and an AnalyticsService that either queues the record or, in real-time mode,
 * hands it to FeedbackLoopJobIntentService. trackPageView resolves a page name and page id from
 * the caller's data and the configuration map set by setAnalyticsMap, moves the current, last and
 * previous page fields forward, derives category paths and then calls trackState. Every value is
 * trimmed and lowercased before it is sent, and only String values reach the Adobe SDK. The data,
 * map, pageId, engagementIntent and visitorId fields are static, so all instances share them, and
 * the page id and engagement intent seen by trackState are added to later actions.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.MobileCore;
import com.vz.vzcarrierinterface.mva.analytics.AdobeListener;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.services.FeedbackLoopJobIntentService;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.vzwanalytics.AnalyticData;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AnalyticsTracker3 implements AdobeListener, AnalyticsReporter {

	private static final String TAG = "iua";

	private static Activity activity;
	/**
	 * Base context data merged under every state and feed-back event; each constructor call
	 * replaces it with a fresh map, and setServerUrl writes to it without needing an instance.
	 */
	private static Map<String, Object> data;
	private String previousPageName;

	private String lastPageName;
	private String currentPageType;
	private String appName;
	/**
	 * Starts as an empty string and afterwards holds the link name of the last action sent to
	 * Adobe; trackAction compares new link names against it case-insensitively.
	 */
	String lastPageLinkName = "";
	private AnalyticsService analyticsService;

	private AppPreferences sharedPreferencesUtil;
	private String currentPageName;
	/**
	 * Keys that applyDefaults strips before data goes to Adobe; AnalyticsService still receives
	 * them, because trackState and trackAction call the service before applyDefaults runs.
	 */
	private static final List<String> excludedKeys = Arrays
			.asList(
					"vzwi.mvmapp.accountNum",
					"vzdl.user.ecpId",
					"vzwi.mvmapp.ecpID",
					"vzwi.mvmapp.customerId",
					"vzwi.mvmapp.pagetypelink",
					"vzwi.mvmapp.SubCategory",
					"vzwi.mvmapp.Category",
					"vzwi.mvmapp.devicelanguage",
					"vzwi.mvmapp.buildNumber",
					"vzdl.user.lob",
					"vzdl.custType",
					"vzdl.page.type",
					"vzwi.mvmapp.subSubCategory",
					"vzdl.page.flowName",
					"vzdl.page.flowType",
					"vzwi.mvmapp.flowType",
					"vzwi.mvmapp.flowName");
	private Context context;

	public static String acceptedState = "Accepted";
	public static String deniedState = "Denied";

	/**
	 * Static configuration shared by all instances: per-page nested maps keyed by the page
	 * identifier passed to trackPageView, plus top-level channel keys that addPageDefaults reads.
	 * While it is null, resolvePageName and resolvePageId return null.
	 */
	private static Map<String, Object> map;

	// Map for getting the pageType from pageName
	private static Map<String, String> pageTypeMap = new HashMap<>();

	static {
		pageTypeMap.put("/mf/myfeed", "myfeed");
		pageTypeMap.put("/mf/launch", "launch");
		pageTypeMap.put("/mf/webview", "webview");
		pageTypeMap.put("/mf/support", "support");
		pageTypeMap.put("/mf/shop", "shop");
		pageTypeMap.put("/mf/account", "account");
		pageTypeMap.put("/mf/devices", "devices");
		pageTypeMap.put("/mf/sign out", "sign out");
		pageTypeMap.put("/mf/contact us", "contact us");
		pageTypeMap.put("/mf/launch terms", "launch terms");
		pageTypeMap.put("/mf/settings landing", "settings landing");
	}

	private static String previousPageType;
	private static String visitorId;
	private static String experienceCloudId;
	/**
	 * Captured from the last trackState call that carried the matching key, then re-added to every
	 * later action by addPageDefaults.
	 */
	private static String engagementIntent;
	private static String pageId;

	/**
	 * Seeds the shared base data with category, device language, language name, app version and
	 * SDK version, and picks the label passed to AnalyticsService: "mfppd" when either prepay flag
	 * is set, otherwise "mf".
	 */
	public AnalyticsTracker3(Context context, AppPreferences sharedPreferencesUtil) {
		this.data = new HashMap<>();
		this.sharedPreferencesUtil = sharedPreferencesUtil;
		boolean isPrepay = sharedPreferencesUtil.getIsMFPrePay() || sharedPreferencesUtil.isPrePayUserAuthenticated();
		appName = sharedPreferencesUtil == null || !isPrepay ? "mf" : "mfppd";
		data.put("vzwi.mvmapp.Category", "/mf");

		// Two-letter language code from the configuration's single locale, while the next entry
		// stores a word from getLanguageName, which reads the first locale of the list on API 24
		// and above.
		data.put("vzwi.mvmapp.devicelanguage", context.getResources().getConfiguration().locale.getLanguage());
		data.put("vzdl.user.language", getLanguageName(context));
		data.put("vzdl.utils.appVersion", CommonUtils.getAppVersionNumber(context, context.getPackageName()));
		data.put("vzdl.utils.sdkVersion", "5.0.0");

		analyticsService = AnalyticsService.getInstance();
		analyticsService.init(context, "https://analytics.example/upload/appAnalytics", true);
		this.context = context;
	}

	private void setMdn(String mdn) {
		data.put("vzwi.mvmapp.MDN", mdn);
	}

	/**
	 * Merged entries stay in the shared base data and go out with every later state and feed-back
	 * event; a repeated key overwrites the earlier value.
	 */
	public void addData(Map<String, Object> actions) {
		this.data.putAll(actions);
	}

	/**
	 * extractAppName runs first, so the app-name key changes the service label but is removed from
	 * the caller's map and never enters the base data.
	 */
	@Override
	public void addActions(Map<String, Object> actions) {
		extractAppName(actions);
		this.addData(actions);
	}

	public static void setPreviousPageType(String previousPageType) {
		AnalyticsTracker3.previousPageType = previousPageType;
	}

	/**
	 * Mutates the caller's map: when the key is present, its value's toString becomes appName and
	 * the key is deleted.
	 */
	private void extractAppName(Map<String, Object> actions) {
		if (actions != null&& actions.get("vzwi.mvmapp.appName")!=null) {
			this.appName = actions.get("vzwi.mvmapp.appName").toString();
			actions.remove("vzwi.mvmapp.appName");
		}
	}


	@Override
	public Map<String, Object> getActions() {
		return this.getData();
	}

	/**
	 * Returns the live shared map itself, so callers that change it change what every later event
	 * carries.
	 */
	public Map<String, Object> getData() {
		return this.data;
	}

	/**
	 * Returns "spanish" only when the language is es and the country is US, ignoring case. For
	 * example, es_MX or en_US give "english". It returns an empty string when the context,
	 * resources or configuration is null.
	 */
	private String getLanguageName(Context context) {
		if (context != null && context.getResources() != null && context.getResources().getConfiguration() != null) {
			Locale locale;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				locale = context.getResources().getConfiguration().getLocales().get(0);
			} else {
				locale = context.getResources().getConfiguration().locale;
			}
			// currently handles Spanish dialects by making default english
			if (!"es".equalsIgnoreCase(locale.getLanguage()) || !"US".equalsIgnoreCase(locale.getCountry())) {
				return "english";
			} else {
				return "spanish";
			}
		}
		return "";
	}

	/**
	 * Merges base data and then the caller's actions, so actions win on a shared key, and a
	 * non-empty session key then overrides the account number. The full map goes to
	 * AnalyticsService first. After that the link name and excluded keys are removed, and the
	 * String values go to Adobe only when the page-change test passes.
	 */
	public void trackState(String state, final Map<String, Object> actions) {
		Map<String, Object> context = new HashMap<>();
		if (this.data != null && this.data.size() > 0) context.putAll(this.data);
		if (actions != null && actions.size() > 0) context.putAll(actions);
		if (StringUtils2.isNotEmpty(AppConfig5.getInstance().getSessionKey())) {
			context.put("vzwi.mvmapp.accountNum", AppConfig5.getInstance().getSessionKey());
		}

		// After this call every value is a lowercased String and entries with a null key or value
		// are gone; the Timestamp added below is therefore the only non-String entry, so
		// copyStringValues drops it and Adobe never receives the timestamp.
		Map<String, Object> orgContextData = lowerCaseValues(context);

		state = normalize(state);

		String pageName;
		// A String stateName in the actions names the Adobe state; it is not lowercased, unlike
		// the fallback, which is the normalized state.
		if(actions.containsKey("vzwi.mvmapp.stateName") && actions.get("vzwi.mvmapp.stateName") instanceof String) {
			pageName = (String) actions.get("vzwi.mvmapp.stateName");
		} else {
			pageName = state;
		}

		if (sharedPreferencesUtil.isSetupWizardFlow()) {
			orgContextData.put("vzdl.page.throttleVersion", "device activation setup");
		}

		// The page id is remembered statically so that addPageDefaults can attach it to actions
		// fired on this page.
		if (orgContextData.get("vzdl.page.id") != null) {
			pageId = orgContextData.get("vzdl.page.id").toString();
		}

		if (orgContextData.get("vzdl.target.engagement.intent") != null) {
			engagementIntent = orgContextData.get("vzdl.target.engagement.intent").toString();
		}

		addTimestamp(orgContextData);
		// Real-time mode sends through the feedback-loop service; otherwise the state is logged as
		// an activity.
		if (isRealTimeSubmitEnabled()) {
			trackStateRealTime(state, orgContextData);
		} else {
			analyticsService.logActivity(state, orgContextData, appName, true);
		}

		// Removed only after the service call, so the service sees the link name but Adobe does
		// not.
		orgContextData.remove("vzdl.page.linkName");

		applyDefaults(orgContextData);

		Map<String, String> contextData = new HashMap<>();

		copyStringValues(orgContextData, contextData);

		logState(pageName, orgContextData);

		// Adobe receives the state when no previous page is known, when the previous page is the
		// add-ons categories page or under /mf/shop/, or when vzdl.page.name differs from the
		// previous page name, ignoring case. For example, previous "/mf/account" and page name
		// "/mf/account" skip the Adobe call.
		if (getPreviousPageName() == null || "/mf/account/addons/categories".equalsIgnoreCase(getPreviousPageName()) || getPreviousPageName().contains("/mf/shop/")
				||(orgContextData!=null && orgContextData.get("vzdl.page.name")!=null && !getPreviousPageName().equalsIgnoreCase(orgContextData.get("vzdl.page.name").toString()))) {
			MobileCore.trackState(pageName, contextData);
			logState(pageName, orgContextData);

		}

	}

	/**
	 * Stores a Timestamp object, not a String, so Adobe copies skip it, while
	 * sendVzwEventViaFeedbackLoop turns it into its string form when it lowercases values.
	 */
	private void addTimestamp(Map<String, Object> contextData) {
		contextData.put("vzwi.mvmapp.pegavzatimestamp", new Timestamp(System.currentTimeMillis()));
	}

	/**
	 * Only String values are copied; entries holding any other type are skipped, and existing
	 * target keys are overwritten.
	 */
	public static void copyStringValues(Map<String, Object> source, Map<String, String> target) {
		for (Map.Entry<String, Object> entry : source.entrySet()) {
			if (entry.getValue() instanceof String) {
				target.put(entry.getKey(), (String) entry.getValue());
			}
		}
	}

	@Override
	public void trackActionRealTime(String action, Map<String, Object> actions) {
		trackActionInternal(action, actions);
	}

	/**
	 * Sends to Adobe and to the feedback-loop service regardless of the real-time flag. Unlike
	 * trackAction, it applies no page defaults, key exclusions or link-name check. The service
	 * gets the raw action name, while Adobe and the log get the actionName override when one is
	 * present.
	 */
	public void trackActionInternal(String action, Map<String, Object> actions) {
		if (StringUtils2.isNotEmpty(action)) {
			Map<String, Object> contextData = lowerCaseValues(actions);
			addTimestamp(contextData);
			String newAction;
			if(contextData.containsKey("vzwi.mvmapp.actionName") && contextData.get("vzwi.mvmapp.actionName") instanceof String) {
				newAction = (String) contextData.get("vzwi.mvmapp.actionName");
			} else {
				newAction = normalize(action);
			}

			Map<String, String> contextData2 = new HashMap<>();
			copyStringValues(contextData, contextData2);

			MobileCore.trackAction(newAction, contextData2);
			trackVzwEventRealTime(action, contextData);
			logAction(newAction, contextData);
			writeToExcel(action, contextData);
		}
	}

	/**
	 * Makes no Adobe call: the data goes only to the feedback-loop service and to the file
	 * recorder when that is enabled.
	 */
	public void trackStateRealTime(String state, Map<String, Object> actions) {
		if (StringUtils2.isNotEmpty(state)) {
			Map<String, Object> contextData = lowerCaseValues(actions);

			String pageName;
			if (contextData.containsKey("vzwi.mvmapp.actionName") && contextData.get("vzwi.mvmapp.actionName") instanceof String) {
				pageName = (String) contextData.get("vzwi.mvmapp.actionName");
			} else {
				pageName = normalize(state);
			}

			Map<String, String> contextData2 = new HashMap<>();
			copyStringValues(contextData, contextData2);

			trackVzwEventRealTime(state, contextData);
			writeToExcel(state, contextData);
		}
	}

	/**
	 * Adds channel, page id and engagement intent defaults to the caller's map, then overrides the
	 * page name with the last viewed page. It sends the event to AnalyticsService before
	 * exclusions are applied. Adobe is called only when the link name changes: two actions in a
	 * row with pageLinkName "home:pay" report only the first, and an action lacking the key is not
	 * reported.
	 */
	@Override
	public void trackAction(String action, Map<String, Object> actions) {
		if (StringUtils2.isNotEmpty(action)) {
			addPageDefaults(actions);
			Map<String, Object> contextData = lowerCaseValues(actions);
			addTimestamp(contextData);

			String newAction;
			if(contextData.containsKey("vzwi.mvmapp.actionName") && contextData.get("vzwi.mvmapp.actionName") instanceof String) {
				newAction = (String)contextData.get("vzwi.mvmapp.actionName");
			} else {
				newAction = normalize(action);
			}

			Map<String, String> contextData2 = new HashMap<>();
			if (StringUtils2.isNotEmpty(getLastPageName())) {
				// Put after lowercasing, so this page name keeps the case it had when
				// trackPageView stored it.
				contextData.put("vzdl.page.name", getLastPageName());
			}

			trackVzwEvent(action, contextData);

			applyDefaults(contextData);
			copyStringValues(contextData, contextData2);

			// an action is only reported when its page link name differs from the last one reported
			if(lastPageLinkName==null || (contextData!=null && contextData.get("vzdl.page.pageLinkName")!=null && !lastPageLinkName.equalsIgnoreCase(contextData.get("vzdl.page.pageLinkName").toString()))){
				lastPageLinkName = contextData.get("vzdl.page.pageLinkName").toString();
				MobileCore.trackAction(newAction, contextData2);
				logAction(newAction, contextData);
				writeToExcel(action, contextData);
			}

		}
	}

	@Override
	public void trackVzwEvent(String eventName, Map<String, Object> actions) {
		// Sends with no page name, value 0, no detail, the current app name as label and immediate
		// false; a "global nav:nav" event, matched ignoring case, also logs a /mf/menu activity.
		trackVzwEvent(null, actions, normalize(eventName), 0, null, appName, false);
		if (eventName.equalsIgnoreCase("global nav:nav")) {
			analyticsService.logActivity("/mf/menu", actions, appName, false);
		}
	}

	@Override
	public void trackVzwEventRealTime(String eventName, Map<String, Object> actions) {
		// Same defaults as trackVzwEvent, but always through the feedback-loop service whatever
		// the real-time setting.
		sendVzwEventViaFeedbackLoop(null, actions, normalize(eventName), 0, null, appName, false);
		if (eventName.equalsIgnoreCase("global nav:nav")) {
			analyticsService.logActivity("/mf/menu", actions, appName, false);
		}
	}

	private void logState(String pageName, Map<String, Object> contextData) {
		if (contextData != null) {
			// Map.toString joins entries with ", ", so this puts each entry on its own line; a
			// value that itself contains ", " is split too.
			String state = contextData.toString().replaceAll(", ", "\n");
			LogHelper.logLongMessage("TrackState: " + pageName + "\n" +
					"StateLog:\n" + state);
		}
	}

	private void logAction(String trackAction, Map<String, Object> contextData) {
		if (contextData != null) {
			String action = contextData.toString().replaceAll(", ", "\n");
			LogHelper.logLongMessage("TrackAction: " + normalize(trackAction) + "\n" +
					"ActionLog: \n" + action);

		}
	}

	private void writeToExcel(String trackState, Map<String, Object> contextData) {
		// Records only when both flags are on, into a file named after the runtime class's simple
		// name plus ".xls".
		if (FileLogger2.fileLogEnabled && ApnFlags.apnRequired) {
			AnalyticsTagRecorder.getInstance().recordAction(context, this.getClass().getSimpleName() + ".xls", trackState, contextData);
		}
	}

	@Override
	public void trackVzwEvent(String pageName, Map<String, Object> contextData, String eventName, int eventValue, String eventDetail, String label, boolean immediate) {
		if (isRealTimeSubmitEnabled()) {
			sendVzwEventViaFeedbackLoop(pageName, contextData, eventName, eventValue, eventDetail, label, immediate);
		} else {
			analyticsService.logEventRecord(null, contextData, eventName, eventValue, eventDetail, label, immediate);
		}
	}

	/**
	 * Real-time mode needs a config model, its real-time flag and a non-empty currentPageType.
	 * trackPageView sets that field only after it resolves a page id, so before then every event
	 * is queued.
	 */
	private boolean isRealTimeSubmitEnabled() {
		return AppConfig5.getInstance().getConfigModel() != null && AppConfig5.getInstance().getConfigModel().isEnableVzaRealTimeSubmit() && !TextUtils.isEmpty(currentPageType);
	}


	/**
	 * Base data is merged under the event data and lowercased, then turned into an AnalyticData by
	 * the service and enqueued as the "analytic_record" extra. buildEventData is given null as the
	 * page name whatever pageName holds.
	 */
	public void sendVzwEventViaFeedbackLoop(String pageName, Map<String, Object> contextData, String eventName, int eventValue, String eventDetail, String label, boolean immediate) {
		Map<String, Object> context = new HashMap<>();
		if (this.data != null && this.data.size() > 0) context.putAll(this.data);
		if (contextData != null && contextData.size() > 0) context.putAll(contextData);

		Map<String, Object> orgContextData = lowerCaseValues(context);

		AnalyticData analyticData = analyticsService.buildEventData(null, orgContextData, eventName, eventValue, eventDetail, label, immediate);

		Intent intent = new Intent(this.context, FeedbackLoopJobIntentService.class);
		intent.putExtra("analytic_record", analyticData);
		FeedbackLoopJobIntentService.enqueueFeedback(this.context, intent);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void trackPageView(final String s, final Map<String, Object> map) {
		if (s == null) {
			return;
		}
		final Map<String, Object> pageData = new HashMap<String, Object>();
		final String pageName = resolvePageName(s, map, pageData);
		final String contentPageName = resolvePageId(s, map, pageData);
		if (StringUtils2.isNotEmpty(pageName) && !"<value>".equals(pageName)) {
			setCurrentPageName(pageName);
		}
		if (StringUtils2.isNotEmpty(contentPageName) && !"<value>".equals(contentPageName)) {
			// Net effect of these five steps: previousPageName becomes the page that was last
			// before this one, and currentPageName and lastPageName both become contentPageName.
			// For example, viewing A and then B leaves previous = A and last = B; the earlier set
			// at 395 is overwritten at 398.
			setPreviousPageName(getCurrentPageName());
			setPreviousPageType(getCurrentPageName());
			setCurrentPageName(contentPageName);
			setPreviousPageName(getLastPageName());
			setLastPageName(contentPageName);
			setCurrentPageType(s);

			setCategoriesFromPath(pageData, contentPageName);
			pageData.put("vzdl.page.name", contentPageName);

			// When sending is allowed and the session is not paused, the screen name prefers
			// contentSquarePageName from the caller's map and falls back to s.
			if (!AppConfig5.getInstance().isStripeEnabled()) {
				if (!SessionStore2.getInstance().isPaused() && !TextUtils.isEmpty(getContentSquarePageName(map))) {
					Analytics2.sendScreenName(getContentSquarePageName(map));
				} else if (!SessionStore2.getInstance().isPaused() && StringUtils2.isNotEmpty(s)) {
					Analytics2.sendScreenName(s);
				}
			}

			if (StringUtils2.isNotEmpty(getPreviousPageName())) {
				pageData.put("vzdl.page.previousPage", getPreviousPageName());
			}

		}else{
			// With no usable page id, the raw identifier stands in as the page name and the page
			// is reported as missing a tag.
			pageData.put("vzdl.page.name", s);
			handleMissingPageName(s, map);
			logState(s, map);
		}

		trackState(contentPageName, pageData);

		logPageData(pageData);
	}

	/**
	 * Returns null whenever the static configuration map is unset, even if the caller supplied a
	 * name. Otherwise a caller name always replaces the configured one. For example, config
	 * "/mf/bill" with no caller name gives "/mf/bill"; caller "/mf/x" gives "/mf/x".
	 */
	private String resolvePageName(String s, Map<String, Object> map, Map<String, Object> pageData) {
		final String pageNameKey = "pageName";
		final String vzdPageNameKey = "vzwi.mvmapp.pageName";

		String pageName = null;
		if (map != null) {
			if (map.get(pageNameKey) != null) {
				pageName = (map.get(pageNameKey).toString());
			} else if (map.get(vzdPageNameKey) != null) {
				pageName = (map.get(vzdPageNameKey).toString());
			}
		}

		String mappedPageName = null;
		if (AnalyticsTracker3.map != null) {
			Map selectedMap = (Map) AnalyticsTracker3.map.get(s);
			if (selectedMap != null) {
				if (selectedMap.get(pageNameKey) != null) {
					mappedPageName = (String) selectedMap.get(pageNameKey);
				} else if (selectedMap.get(vzdPageNameKey) != null) {
					mappedPageName = (String) selectedMap.get(vzdPageNameKey);
				}
			}
			// a page name passed with the page wins over the configured one
			if (mappedPageName == null || mappedPageName.contains("<value>") && pageName != null || pageName != null) {
				mappedPageName = pageName;
			}
		}
		return mappedPageName;
	}

	/**
	 * Always stores s as vzdl.page.id first. The key used for the id is removed from the caller's
	 * map, and the rest is copied into pageData. resolvePageNameFromMap then copies configured
	 * entries over those values. Returns null when the static map is unset.
	 */
	public String resolvePageId(String s, Map<String, Object> stateData, Map<String, Object> pageData) {
		final String pageNameKey = "pageName";
		final String vzdPageNameKey = "vzdl.page.name";
		pageData.put("vzdl.page.id", s);

		String pageId = null;
		if (stateData != null) {
			if (stateData.get(vzdPageNameKey) != null) {
				pageId = (stateData.get(vzdPageNameKey).toString());
				stateData.remove(vzdPageNameKey);
			} else if (stateData.get(pageNameKey) != null) {
				pageId = (stateData.get(pageNameKey).toString());
				stateData.remove(pageNameKey);
			}

			pageData.putAll(stateData);
		}

		String mappedPageId = null;
		if (AnalyticsTracker3.map != null) {
			mappedPageId = resolvePageNameFromMap(pageData, null, (Map) AnalyticsTracker3.map.get(s));
			// Same precedence as in resolvePageName: any non-null id from the caller replaces the
			// configured one.
			if (mappedPageId == null || mappedPageId.contains("<value>") && pageId != null || pageId != null) {
				mappedPageId = pageId;
			}
		}
		return mappedPageId;
	}

	public String getContentSquarePageName(Map<String, Object> stateData) {
		String pageId = null;
		if (stateData != null && stateData.get("contentSquarePageName") != null) {
			pageId = stateData.get("contentSquarePageName").toString();
		}
		return pageId;
	}


	/**
	 * The toast and the stored page type happen only when both flags are on, but the activity is
	 * always logged with the caller's unprocessed map.
	 */
	private void handleMissingPageName(String pageName, Map<String, Object> map) {
		if (ApnFlags.apnRequired && FileLogger2.missingTagToastEnabled) {
			Toast.makeText(context, pageName + " Null or No tag", Toast.LENGTH_SHORT).show();
			storePageType(pageName, pageName);
		}
		analyticsService.logActivity(pageName, map, appName, true);
	}

	private void logPageData(Map<String, Object> pageData) {
		if (FileLogger2.fileLogEnabled && ApnFlags.apnRequired) {
			LogHelper.logLongMessage(TAG + " TrackPageData " + pageData.toString());
			AnalyticsTagRecorder.getInstance().recordPage(context, this.getClass().getSimpleName() + ".xls", pageData);
		}
	}

	/**
	 * When both are configured, "vzdl.page.name" wins over "pageName" because it is checked
	 * second. flowName and flowType only fill gaps in pageData, while other non-blank entries
	 * overwrite it. The skip test at 535 is a substring check, so keys such as "pageName",
	 * "flowType" or "Name" are not copied.
	 */
	private String resolvePageNameFromMap(Map pageData, String pageName, Map selectedMap) {
		if (selectedMap != null) {
			if (selectedMap.get("pageName") != null) {
				pageName = (String) selectedMap.get("pageName");
			}

			if (selectedMap.get("vzdl.page.name") != null) {
				pageName = (String) selectedMap.get("vzdl.page.name");
			}

			if (selectedMap.get("flowName") != null && pageData.get("vzdl.page.flowName") == null) {
				pageData.put("vzdl.page.flowName", selectedMap.get("flowName").toString());
			}

			if (selectedMap.get("flowType") != null && pageData.get("vzdl.page.flowType") == null) {
				pageData.put("vzdl.page.flowType", selectedMap.get("flowType").toString());
			}

			for (Iterator iterator = selectedMap.entrySet().iterator(); iterator.hasNext(); ) {
				java.util.Map.Entry columns = (java.util.Map.Entry) iterator.next();
				String key = (String) columns.getKey();
				String value = (String) columns.getValue();
				if (key == null || value == null || key.trim().equals("") || value.trim().equals(""))
					continue;
				if ("pageName,flowName,flowType".contains(key))
					continue;
				pageData.put(key, value);
			}

		}
		return pageName;
	}

	/**
	 * Example: "/mf/account/plan/details" becomes the segments mf, account, plan and details,
	 * giving SubCategory "/mf/account" and subSubCategory "/mf/account/plan". A path with a single
	 * segment sets neither key.
	 */
	private void setCategoriesFromPath(Map<String, Object> pageData, String path) {
		if (path != null) {
			if (path.startsWith("/")) {
				path = path.trim().substring(1);
			}
			path = path.trim();
			setSubCategories(pageData, path.split("/"));
		}
	}

	private void setSubCategories(Map<String, Object> pageData, String[] pathArray) {
		if ((pathArray != null) && (pathArray.length > 1)) {
			String subCats = buildCategoryPath(pathArray[0], pathArray[1]);
			if (subCats != null) {
				pageData.put("vzwi.mvmapp.SubCategory", subCats);
				if ((pathArray.length > 2) && (appendCategory(subCats, pathArray[2]) != null)) {
					pageData.put("vzwi.mvmapp.subSubCategory", appendCategory(subCats, pathArray[2]));
				}
			}
		}
	}

	private String buildCategoryPath(String topPath, String child) {
		// Returns null only when the top segment is null or a lone double-quote character;
		// setSubCategories then sets no category.
		if (topPath != null && !topPath.equals("\"")) {
			StringBuffer nbuffer;
			nbuffer = new StringBuffer("/");
			nbuffer.append(topPath);
			if (child == null)
				return nbuffer.toString();
			nbuffer.append("/");
			nbuffer.append(child);
			return nbuffer.toString();
		}

		return null;

	}

	private String appendCategory(String subCatVal, String subSubCat) {
		StringBuffer subBuffer = null;
		if (subSubCat != null) {
			subBuffer = new StringBuffer(subCatVal);
			subBuffer.append("/");
			subBuffer.append(subSubCat);
		}
		return subBuffer.toString();
	}

	public AnalyticsService getAnalyticsService() {
		return analyticsService;
	}

	@Override
	public void trackNotification(String notificationName, Map<String, Object> contextData, Boolean flag, String label) {
		analyticsService.logNotification(notificationName, contextData, flag, label);
	}

	private String normalize(String fragmentName) {
		// Lowercasing uses Locale.ROOT, so results do not depend on the device locale; null stays
		// null.
		return fragmentName != null ? fragmentName.trim().toLowerCase(Locale.ROOT) : null;
	}

	/**
	 * Builds a new map and leaves the input untouched. Every value becomes its trimmed, lowercased
	 * toString; for example, an Integer 3 becomes "3" and " Home " becomes "home". Entries with a
	 * null key or value are dropped.
	 */
	private Map<String, Object> lowerCaseValues(Map<String, Object> orgContextData) {
		Map<String, Object> lowerCaseContextData = new HashMap<>();
		for (Map.Entry<String, Object> entry : orgContextData.entrySet()) {
			if (entry.getKey() != null && entry.getValue() != null) {
				lowerCaseContextData.put(entry.getKey(), normalize(entry.getValue().toString()));
			}
		}
		return lowerCaseContextData;
	}

	private void applyDefaults(Map<String, Object> orgContextData) {
		if (!orgContextData.containsKey("vzdl.page.name")) {
			// Without a page name, the current page type, which is the raw identifier from the
			// last resolved page view, is used; it may be null.
			orgContextData.put("vzdl.page.name", getCurrentPageType());
		}

		for (String key : excludedKeys) {
			if (orgContextData.containsKey(key)) {
				orgContextData.remove(key);
			}
		}
	}


	private void addPageDefaults(Map<String, Object> actions) {
		// Channels are filled only once the static configuration map is set, taking configured
		// values or defaulting to "mva"; the caller's map is modified in place.
		if(this.map!=null){
			if (this.map.get("vzdl.page.sourceChannel")!=null) {
				actions.put("vzdl.page.sourceChannel", this.map.get("vzdl.page.sourceChannel"));
			} else {
				actions.put("vzdl.page.sourceChannel", "mva");
			}
			if (this.map.get("vzdl.page.displayChannel")!=null) {
				actions.put("vzdl.page.displayChannel", this.map.get("vzdl.page.displayChannel"));
			} else {
				actions.put("vzdl.page.displayChannel", "mva");
			}
		}
		if (engagementIntent != null) {
			actions.put("vzdl.target.engagement.intent", engagementIntent);
		}
		if (pageId != null) {
			actions.put("vzdl.page.id", pageId);
		}
	}

	@Override
	public String getCurrentPageName() {
		return currentPageName;
	}

	public String getLastPageName() {
		return lastPageName;
	}

	public void setLastPageName(String lastPageName) {
		this.lastPageName = lastPageName;
	}

	@Override
	public String getCurrentPageType() {
		return currentPageType;
	}

	public void setCurrentPageType(String currentPageType) {
		this.currentPageType = currentPageType;
	}

	public void setCurrentPageName(String currentPageName) {
		this.currentPageName = currentPageName;
	}

	public String getPreviousPageName() {
		return previousPageName;
	}

	public void setPreviousPageName(String previousPageName) {
		this.previousPageName = previousPageName;
	}

	@Override
	public void setVzaAnalyticsSignedMDN(String mdn) {
    MobileFirstApplication.getLogHandler().d(TAG, "signed MDN set");
		// The MDN goes both to the service and into the shared base data, so later Adobe states
		// and feed-back events carry it.
		analyticsService.setSignedInMdn(mdn);
		setMdn(mdn);
	}

	@Override
	public void setVzwAnalyticsUrl(String url) {
		MobileFirstApplication.getLogHandler().d(TAG, url);
		analyticsService.setUrl(url);
	}

	@Override
	public void setEnableVzwAnalytics(boolean enable) {
		MobileFirstApplication.getLogHandler().d(TAG, enable + " VzwAnalytics");
		analyticsService.setAnalyticsEnabled(enable);
	}

	private void storePageType(String pageName, String pageType){
		// commit writes synchronously on the calling thread; handleMissingPageName passes the page
		// name as both key and value.
		SharedPreferences sf = MobileFirstApplication.getAppContext().getSharedPreferences("pagetypepref", Context.MODE_PRIVATE);
		SharedPreferences.Editor edior = sf.edit();
		edior.putString(pageName, pageType);
		edior.commit();

	}

  @Override
  public void setAnalyticsMap(Map<String, Object> map)
  {
	  // An instance call replaces the static map seen by every instance and by the static
	  // putAnalyticsValue and getAnalyticsMap.
	  this.map = map;
  }

  @Override
	public String getVisitorID() {
		return visitorId;
	}

	public String getChannelSession() {
		// Returns an empty string rather than null when the base data has no channel session, so
		// addJSessionId always puts a non-null value.
		String channelSession = (String) data.get("vzdl.page.channelSession");

		return channelSession != null ? channelSession : "";
	}

	@Override
	public Map addJSessionId(Map<String, Object> actions) {
		actions.put("vzdl.page.channelSession", getChannelSession());
		return actions;
	}

	public static void setActivity(Activity activity) {
		AnalyticsTracker3.activity = activity;
	}

	public static Activity getActivity() {
		return activity;
	}

	public static void initVisitorId() {
		if (visitorId != null) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
			}
		}).start();
	}

	public static void setVisitorId(String visitorIdParam) {
		visitorId = visitorIdParam;
	}

	public static String getStaticVisitorId() {
		return visitorId;
	}

	/**
	 * Has no effect until a constructor has created the base data; one slash is always appended,
	 * even to a URL already ending in one.
	 */
	public static void setServerUrl(String rddServerUrl) {
		if (data != null) {
			data.put("vzdl.env.server", rddServerUrl + "/");
		}
	}

	public static void putAnalyticsValue(String key, Object value) {
		if (map != null) {
			map.put(key, value);
		}
	}
	public static Map<String, String> getAnalyticsMap(String key) {
		if (map != null && map.get(key) != null) {
			return (Map<String, String>) map.get(key);
		}
		return null;
	}

	public static String getExperienceCloudId() {
		return experienceCloudId;
	}

	/**
	 * Returns the cached value at once. The callback stores the id for later calls, so a call made
	 * before the callback has run returns null, and failures are only logged.
	 */
	public static  String fetchExperienceCloudId() {
		if(experienceCloudId == null) {
			Identity.getExperienceCloudId(new AdobeCallbackWithError<String>() {
				@Override
				public void call(String s) {
					experienceCloudId = s;
				}

				@Override
				public void fail(AdobeError adobeError) {
					MobileFirstApplication.getLogHandler().d(TAG, "Adobe Error::"+adobeError.getErrorName());
				}
			});
		}
		return experienceCloudId;
	}

	@Override
	public void trackActionData(String action, HashMap<String, String> map) {
		// Copied into an Object-valued map because trackAction adds non-String defaults to the map
		// it is given.
		Map<String, Object> actionMap = new HashMap<>();
		actionMap.putAll(map);
		trackAction(action, actionMap);
	}

	@Override
	public void trackPageData(String action, HashMap<String, String> map) {
		// Goes straight to trackState, skipping trackPageView's page-name resolution and
		// page-field updates.
		Map<String, Object> actionMap = new HashMap<>();
		actionMap.putAll(map);
		trackState(action, actionMap);
	}

	@Override
	public void trackPageViewRealTime(String s, Map<String, Object> map) {

	}


}
