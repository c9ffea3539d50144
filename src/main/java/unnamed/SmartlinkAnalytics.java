/*
 * Builds analytics context maps for smartlink clicks and errors, app installs, push and in-app
 * notification actions, and app launches, and sends each map through trackAction. Action types
 * come from private switch helpers, response fields, an error code or the caller. Every event
 * except errors carries source channel mva. Its display channel is mvo for web-type links and
 * notification states and mva otherwise. Smartlink URLs pass through normalizeUrl first, and the
 * class holds no state beyond constants.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.MobileServices;
import com.cybemex.engage.EngageNotificationAction;
import com.cybemex.mobilefirst.ubiquitous.engage.EngageReceiver;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class SmartlinkAnalytics {
	private static final String TAG = "rex";
	private static final String MVA_CHANNEL = "mva";
	private static final String MVO_CHANNEL = "mvo";

	private SmartlinkAnalytics() {
	}

	/**
	 * The campaign is read without a null check, unlike in trackAppInstall and trackPushAction, so
	 * the link must carry one. A deferred click overrides only the action type, so a deferred WEB
	 * link still reports display channel mvo.
	 */
	public static void trackSmartlinkClick(SmartLink smartLink, boolean deferred) {
		JSONObject campaign = smartLink.getCampaign();
		String actionType = deferred ? "smartlink_deferred_deeplink"
				: actionTypeForSmartlink(smartLink.getAction());
		Map<String, String> data = new HashMap<>();

		String trackingId = campaign.optString("trackingId");
		// The kpid entry is added only when the link data exists, holds the key and has a
		// non-empty value, so the event leaves the key out rather than sending a blank.
		if (smartLink.getData() != null && smartLink.getData().has("kpid")) {
			String kpid = smartLink.getData().optString("kpid");
			if (!TextUtils.isEmpty(kpid)) {
				data.put("vzdl.cmp.kpidValue", kpid);
			}
		}

		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.cmp.smartUrl", normalizeUrl(smartLink.getShortUrl()));
		data.put("vzdl.app.smartlinkclick", "1");
		data.put("vzdl.cmp.all", trackingId);

		data.put("vzdl.cmp.name", campaign.optString("name"));
		data.put("vzdl.page.sourcechannel", MVA_CHANNEL);
		data.put("vzdl.page.displaychannel", displayChannelForSmartlink(smartLink.getAction()));

		data.put("s.referrer", smartLink.getReferrer());
		data.put("referrer", smartLink.getReferrer());

		trackAction("smartlink click success", data);
	}

	/**
	 * The display channel follows the computed action type: only smartlink_web maps to mvo, while
	 * smartlink_deeplink and smartlink_update_prompt report mva.
	 */
	public static void trackUpdateSmartlinkClick(SmartLinkResponse smartLinkResponse, Context context) {
		String actionType = actionTypeForUpdate(smartLinkResponse, context);
		Map<String, String> data = new HashMap<>();

		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.cmp.smartUrl", normalizeUrl(smartLinkResponse.getShortUrl()));
		data.put("vzdl.app.smartlinkclick", "1");
		data.put("vzdl.cmp.all", smartLinkResponse.getCampaignId());

		data.put("vzdl.cmp.name", smartLinkResponse.getCampaignName());
		data.put("vzdl.page.sourcechannel", MVA_CHANNEL);
		data.put("vzdl.page.displaychannel",
				"smartlink_web".equals(actionType) ? MVO_CHANNEL : MVA_CHANNEL);

		trackAction("smartlink click success", data);
	}

	/**
	 * The code is formatted in and the whole name is lowercased, so errorCode "TIMEOUT" gives
	 * smartlink_error_timeout and a null code gives smartlink_error_null; no channel fields are
	 * sent.
	 */
	public static void trackSmartlinkError(String smartUrl, String errorCode) {
		String actionType = String.format(Locale.US, "smartlink_error_%s",
				errorCode).toLowerCase();
		Map<String, String> data = new HashMap<>();
		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.cmp.smartUrl", normalizeUrl(smartUrl));
		trackAction("smartlink click error", data);
	}

	/**
	 * Updates return before anything is tracked, so their Play referrer is never forwarded either.
	 */
	public static void trackAppInstall(AppInstall install) {
		if (install.getInstallType() == AppLaunchType.UPDATE) {
			FileLogger2.warn(TAG, "Not tracking app update");
			return;
		}

		JSONObject campaign = install.getCampaign();
		if (campaign == null) {
			campaign = new JSONObject();
		}

		String actionType = String.format(Locale.US, "app_%s", install
				.getInstallType().toString().toLowerCase());
		Map<String, String> data = new HashMap<>();

		// A null campaign was replaced by an empty object above, so both tracker fields fall back
		// to Organic whenever the campaign is missing or lacks the key.
		String trackerId = campaign.optString("trackingId", "Organic");
		String trackerName = campaign.optString("name", "Organic");
		if (install.getData() != null && install.getData().has("kpid")) {
			String kpid = install.getData().optString("kpid");
			if (!TextUtils.isEmpty(kpid)) {
				data.put("vzdl.cmp.kpidValue", kpid);
			}
		}
		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.app.install", "1");
		data.put("vzdl.cmp.all", trackerId);

		data.put("vzdl.cmp.name", trackerName);
		data.put("vzdl.cmp.smartUrl", normalizeUrl(install
				.getSmartLinkUrl()));
		data.put("vzdl.page.sourcechannel", MVA_CHANNEL);
		data.put("vzdl.page.displaychannel", MVA_CHANNEL);

		trackAction("app install", data);

		// The Play Store referrer goes to MobileServices only after the install event has been
		// sent.
		MobileServices.processGooglePlayInstallReferrerUrl(install
				.getGooglePlayReferrer());
	}

	public static void trackPushAction(EngageNotificationAction pushAction) {
		// Notifications whose id passes EngageReceiver.matchesDataMeter are dropped without any
		// event.
		if (EngageReceiver.matchesDataMeter(pushAction.getNotificationId())) {
			return;
		}

		JSONObject campaign = pushAction.getCampaignData();
		if (campaign == null) {
			campaign = new JSONObject();
		}

		// Push states are tried first and in-app states second; a state in neither switch leaves
		// actionType null, and that null goes into the map.
		String actionType = actionTypeForPush(pushAction
				.getNotificationState());
		if (actionType == null) {
			actionType = actionTypeForInApp(pushAction
					.getNotificationState());
		}
		Map<String, String> data = new HashMap<>();

		String trackingId = campaign.optString("trackingId");

		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.app.pushaction", "1");
		data.put("vzdl.cmp.all", trackingId);

		data.put("vzdl.cmp.name", campaign.optString("name"));
		data.put("vzdl.page.sourcechannel", MVA_CHANNEL);
		data.put("vzdl.page.displaychannel",
				displayChannelForPush(pushAction.getNotificationState()));

		trackAction("push notification action", data);
	}

	public static void trackAppLaunch(String actionType) {
		trackLaunch(actionType, null);
	}

	public static void trackLaunch(String actionType, String datameter) {
		Map<String, String> data = new HashMap<>();

		data.put("vzdl.app.launch", "1");
		data.put("vzdl.app.actiontype", actionType);
		data.put("vzdl.page.sourcechannel", MVA_CHANNEL);
		data.put("vzdl.page.displaychannel", MVA_CHANNEL);
		// The datameterSize key is added only for a non-empty value, so null and empty both leave
		// it out, as every trackAppLaunch call does.
		if (!TextUtils.isEmpty(datameter)) {
			data.put("vzdl.app.datameterSize", datameter);
		}

		trackAction("app launch", data);
	}

	/**
	 * Every event passes through here, so names reach MobileCore trimmed and in lower case however
	 * callers spell them.
	 */
	private static void trackAction(String action, Map<String, String> data) {
		MobileCore.trackAction(action.trim().toLowerCase(), data);
	}

	/**
	 * Only WEB and WEBVIEW report mvo; every other link type, DEEPLINK and APP_STORE included,
	 * reports mva.
	 */
	private static String displayChannelForSmartlink(LinkType actionType) {
		switch (actionType) {
		case WEB:
		case WEBVIEW:
			return MVO_CHANNEL;
		}
		return MVA_CHANNEL;
	}

	/**
	 * Only LAUNCHURL and WEBVIEW report mvo; every other state, the in-app ones included, reports
	 * mva.
	 */
	private static String displayChannelForPush(ActionType notificationState) {
		switch (notificationState) {
		case LAUNCHURL:
		case WEBVIEW:
			return MVO_CHANNEL;
		}
		return MVA_CHANNEL;
	}

	/**
	 * Six link types have fixed names; any other constant falls through to the format call, which
	 * gives smartlink_ plus its lowercased string form.
	 */
	private static String actionTypeForSmartlink(LinkType actionType) {
		switch (actionType) {
		case WEB:
			return "smartlink_web";
		case WEBVIEW:
			return "smartlink_webview";
		case DEEPLINK:
			return "smartlink_deeplink";
		case EXTERNAL_DEEPLINK:
			return "smartlink_external_deeplink";
		case APP_STORE:
			return "smartlink_appstore";
		case CUSTOM:
			return "smartlink_custom";
		}

		return String.format(Locale.US, "smartlink_%s", actionType
				.toString().toLowerCase());
	}

	/**
	 * Gives smartlink_deeplink when deeplinking is enabled and the installed version meets the
	 * minimum. Gives smartlink_update_prompt when the version is too old but prompting is on and
	 * both a message and a store URL exist. Gives smartlink_web otherwise.
	 */
	private static String actionTypeForUpdate(SmartLinkResponse response,
			Context context) {
		if (response.isDeeplinkEnabled()) {
			if (SmartLinkService.isCurrentVersionAtLeast(context, response
					.getMinAndroidVersion())) {
				return "smartlink_deeplink";
			}
			if (response.isPromptToUpdate()
					&& !TextUtils.isEmpty(response.getUpdatePromptMessage())
					&& !TextUtils.isEmpty(response.getAppStoreUrl())) {
				return "smartlink_update_prompt";
			}
		}
		return "smartlink_web";
	}

	/**
	 * DELETED and DISMISS share one name, and the null return tells trackPushAction to try the
	 * in-app mapping instead.
	 */
	private static String actionTypeForPush(ActionType state) {
		switch (state) {
		case LAUNCHURL:
			return "push_notification_web";
		case WEBVIEW:
			return "push_notification_webview";
		case BACKGROUND:
			return "push_notification_background_delivered";
		case FOREGROUND:
			return "push_notification_foreground_delivered";
		case DELETED:
		case DISMISS:
			return "push_notification_deleted";
		case EXPIRED:
			return "push_notification_expired";
		case DEEPLINK:
			return "push_notification_deeplink";
		}

		return null;
	}

	/**
	 * Returns null for any state outside the five in-app kinds.
	 */
	private static String actionTypeForInApp(ActionType state) {
		switch (state) {
		case IN_APP_BANNER:
			return "push_notification_in_app_banner";
		case IN_APP_NATIVE_MODAL:
			return "push_notification_in_app_modal";
		case IN_APP_FULL_SCREEN_IMAGE:
			return "push_notification_in_app_full_screen_image";
		case IN_APP_FULL_SCREEN_MESSAGE:
			return "push_notification_in_app_full_screen_message";
		case IN_APP_FULL_SCREEN_IMAGE_MESSAGE:
			return "push_notification_in_app_full_screen_image_message";
		}

		return null;
	}

	// Forces the URL onto the https scheme
	private static String normalizeUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			url = url.replace("https://", "").replace("http://", "");
			url = String.format(Locale.US, "%s%s", "https://", url);
		}
		return url;
	}
}
