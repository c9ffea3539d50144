/*
 * Reports push-notification and app-install events through Adobe MobileCore.trackAction, each as a
 * map of context data. Push methods map the raw action to an action type and fill shared fields.
 * sendPushTracking then drops blacklisted client ids and adds the campaign code and name read from
 * the payload JSON. trackAppInstall sends directly. Action names are trimmed and lowercased before
 * sending.
 */
package unnamed;

import android.text.TextUtils;

import com.adobe.marketing.mobile.MobileCore;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEventTracker {
    private static final String LOGTAG = "VNS-AdobeOmniEventTracker";

    // client ids whose push actions are never tracked
    private static final Pattern blacklistPattern = Pattern.compile("RTR|DataMeter");

    /**
     * An action unknown to getActionType is logged and nothing is sent. The display channel here
     * is always "mva".
     */
    public static void trackPushAction(String action, String clientId, String payload) {
        Map<String, String> data = new HashMap<>();
        String actionType = getActionType(action);
        if (actionType == null) {
            FileLogger2.warn(LOGTAG, String.format(Locale.US, "Action=%s is not valid Adobe action", action));
            return;
        }
        data.put("vzdl.app.actiontype", actionType);
        data.put("vzdl.app.pushAction", "1");
        data.put("vzdl.page.displayChannel", "mva");

        sendPushTracking(data, clientId, payload);
    }

    public static void trackPushDeleted(String clientId, String payload) {
        Map<String, String> data = new HashMap<>();
        data.put("vzdl.app.actiontype", "push_notification_deleted");
        data.put("vzdl.app.pushAction", "1");
        data.put("vzdl.page.displayChannel", "mva");

        sendPushTracking(data, clientId, payload);
    }

    /**
     * Differs from trackPushAction only in the channel. For example, "webview" is sent as
     * push_notification_webview on "mvo", while "deeplink" stays on "mva".
     */
    public static void trackPushActionWithChannel(String action, String clientId, String payload) {
        Map<String, String> data = new HashMap<>();

        String actionType = getActionType(action);
        if (actionType == null) {
            FileLogger2.warn(LOGTAG, String.format(Locale.US, "Action=%s is not valid Adobe action", action));
            return;
        }
        data.put("vzdl.app.actiontype", actionType);
        data.put("vzdl.app.pushAction", "1");
        data.put("vzdl.page.displayChannel", getDisplayChannel(action));

        sendPushTracking(data, clientId, payload);
    }

    public static void trackPushExpired(String clientId, String payload) {
        Map<String, String> data = new HashMap<>();
        data.put("vzdl.app.actiontype", "push_notification_expired");
        data.put("vzdl.app.pushAction", "1");
        data.put("vzdl.page.displayChannel", "mva");

        sendPushTracking(data, clientId, payload);
    }

    public static void trackAppInstall(String cmpCode, String trackingIdentifier) {
        Map<String, String> data = new HashMap<>();
        // Null or empty codes are reported as "Organic".
        String campCode = TextUtils.isEmpty(cmpCode) ? "Organic" : cmpCode;
        data.put("vzdl.app.actiontype", "app_install");
        data.put("vzdl.app.install", "1");
        data.put("vzdl.cmp.all", campCode);
        data.put("vzdl.cmp.name", trackingIdentifier);
        data.put("vzdl.page.sourceChannel", "mva");
        data.put("vzdl.page.displayChannel", "mva");

        trackAction("app install", data);
    }

    private static void sendPushTracking(Map<String, String> data, String clientId, String payload) {
        // find() matches anywhere in the id, so "DataMeterX" is also skipped. A null clientId
        // makes matcher throw NullPointerException.
        if (blacklistPattern.matcher(clientId).find()) {
            FileLogger2.warn(LOGTAG, String.format(Locale.US, "Blacklisted ClientId=%s. Not tracking Action=%s", clientId, "push notification action"));
            return;
        }

        JSONObject payloadJson;
        try {
            // A payload that fails to parse is replaced by an empty object, so the defaults below
            // apply.
            payloadJson = new JSONObject(payload);
        } catch (JSONException e) {
            payloadJson = new JSONObject();
        }

        // A missing campaignId yields "Push" directly. Only an empty value falls through to "cmp",
        // e.g. {"campaignId":"","cmp":"X1"} sends "X1" and {} sends "Push".
        String cmpCode = payloadJson.optString("campaignId", "Push");
        data.put("vzdl.cmp.all", TextUtils.isEmpty(cmpCode) ?
                payloadJson.optString("cmp", "Push") :
                cmpCode);
        // A missing campaign name is sent as an empty string.
        data.put("vzdl.cmp.name", payloadJson.optString("campaignName"));
        data.put("vzdl.page.sourceChannel", "mva");

        trackAction("push notification action", data);
    }

    private static void trackAction(String action, Map<String, String> data) {
        // Lowercasing uses the default locale.
        MobileCore.trackAction(action.trim().toLowerCase(), data);
    }

    // actions that open a link are reported on the "mvo" channel, everything else on "mva"
    private static String getDisplayChannel(String buttonAction) {
        switch (buttonAction) {
            case "web":
            case "webview":
            case "launchURL":
                return "mvo";
            default:
                return "mva";
        }
    }

    /**
     * Case-sensitive, and a null action throws NullPointerException in the switch. "dismiss"
     * reports the same type that trackPushDeleted sends, and "launchURL" shares the "web" type.
     */
    private static String getActionType(String action) {
        switch (action) {
            case "web":
            case "launchURL":
                return "push_notification_web";
            case "deeplink":
                return "push_notification_deeplink";
            case "webview":
                return "push_notification_webview";
            case "dismiss":
                return "push_notification_deleted";
            case "ForegroundPush":
                return "push_notification_foreground_delivered";
            case "BackgroundPush":
                return "push_notification_background_delivered";
            default:
                return null;
        }
    }
}
