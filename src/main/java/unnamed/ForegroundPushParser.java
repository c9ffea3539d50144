/*
 * Turns the data map of a Firebase RemoteMessage into a non-silent push payload. parse() fills
 * ids, client id and type on the PushPayload given to the constructor, reports receipt to Adobe
 * Campaign Classic with the message and device ids, and stores a JSON string in its content. That
 * JSON holds the title, text and image, tracking and campaign objects, optional expiration and
 * additionalData, up to two buttons and a tap action for the body. Button and body actions are
 * normalized to launchURL, deeplink or dismiss. Non-dismiss ones carry params built from
 * additionalData plus a transaction id and source id.
 */
package unnamed;

import android.text.TextUtils;

import com.adobe.marketing.mobile.CampaignClassic;
import com.google.firebase.messaging.RemoteMessage;
import com.cybemex.android.lib.vns.receiver.GcmBroadcastReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForegroundPushParser {
    private final RemoteMessage remoteMessage;
    /**
     * Output object; parse() mutates it in place and returns nothing.
     */
    private final GcmBroadcastReceiver.PushPayload notificationInfo;

    public ForegroundPushParser(RemoteMessage message, GcmBroadcastReceiver.PushPayload notificationInfo) {
        this.remoteMessage = message;
        this.notificationInfo = notificationInfo;
    }

    public void parse() {
        Map<String, String> data = remoteMessage.getData();
        notificationInfo.isSilent = false;

        // Joins the two tracking ids with a hyphen, e.g. "_mId"="m1" and "_dId"="d2" give "m1-d2".
        // A missing id is formatted as the text "null", e.g. "m1-null".
        notificationInfo.transactionID = buildTransactionId(data.get(PayloadConstants.TRACKING_MESSAGE_ID),
                data.get(PayloadConstants.TRACKING_DEVICE_ID));
        notificationInfo.messageId = data.get(PayloadConstants.TRACKING_MESSAGE_ID);
        notificationInfo.deviceId = data.get(PayloadConstants.TRACKING_DEVICE_ID);
        notificationInfo.clientId = "Adobe";
        notificationInfo.type = "ForegroundPush";

        Map<String, String> map = new HashMap<>();
        map.put(PayloadConstants.TRACKING_MESSAGE_ID, notificationInfo.messageId);
        map.put(PayloadConstants.TRACKING_DEVICE_ID, notificationInfo.deviceId);
        // Only the two tracking ids are reported; either value is null when its key is missing
        // from the data map.
        CampaignClassic.trackNotificationReceive(map);

        // Built last, after the receipt is reported. A RuntimeException from buildPayloadJson
        // leaves content unset but the other fields already filled.
        notificationInfo.content = buildPayloadJson(data);
    }

    private String buildTransactionId(String messageId, String deviceId) {
        return String.format(Locale.US, "%s-%s", messageId, deviceId);
    }

    private String buildPayloadJson(Map<String, String> data) {
        JSONObject json = new JSONObject();
        try {
            json.put(PayloadConstants.TITLE, data.get(PayloadConstants.TITLE));
            // Incoming keys are renamed: "_msg" becomes "text" and "imageUrl" becomes
            // "bigPicture". org.json's put with a null value stores nothing, so absent keys simply
            // do not appear.
            json.put(PayloadConstants.TEXT, data.get(PayloadConstants.MESSAGE));
            json.put(PayloadConstants.BIG_PICTURE, data.get(PayloadConstants.IMAGE_URL));
            json.put(PayloadConstants.EVENT_TRACKING, buildTrackingData(data));
            json.put(PayloadConstants.CAMPAIGN, buildCampaignData(data));
            // The same string that PushEventTracker.getActionType maps to
            // "push_notification_foreground_delivered".
            json.put(PayloadConstants.TYPE, "ForegroundPush");

            // Added only when both keys are present. Their values are copied as plain strings
            // without parsing the date.
            if (data.containsKey("expirationDate") && data.containsKey("expirationMessage")) {
                JSONObject expiration = new JSONObject();
                try {
                    expiration.put(PayloadConstants.TIME, data.get("expirationDate"));
                    expiration.put(PayloadConstants.TEXT, data.get("expirationMessage"));
                    json.put(PayloadConstants.EXPIRATION, expiration);
                } catch (Exception e) {
                    FileLogger2.warn(LOGTAG, "Error populating expiration", e);
                }
            }

            // Stays null when there is no "data" key. Buttons and the body then get params holding
            // only the transaction and source ids.
            JSONObject dataMap = null;
            if (data.containsKey("data")) {
                dataMap = parseAdditionalData(data);
                json.put(PayloadConstants.ADDITIONAL_DATA, dataMap);
            }

            // The "buttons" key is left out entirely when neither button is valid.
            JSONArray buttons = buildButtons(data, dataMap);
            if (buttons.length() > 0) {
                json.put(PayloadConstants.BUTTONS, buttons);
            }

            JSONObject body = buildBody(data, dataMap);
            if (body != null) {
                json.put(PayloadConstants.BODY, body);
            }

        } catch (JSONException e) {
            // A JSONException from these top-level puts escapes parse() as an unchecked exception.
            // The nested builders catch their own errors.
            throw new RuntimeException(e);
        }
        return json.toString();
    }

    /**
     * Reads comma-separated key=value pairs, e.g. "a=1,b=2" gives {"a":"1","b":"2"}. Text after a
     * second '=' is dropped ("x=y=z" gives x:"y"). An entry without '=' throws, and the catch
     * keeps only the pairs before it: "a=1,b,c=3" gives {"a":"1"}.
     */
    private JSONObject parseAdditionalData(Map<String, String> data) {
        JSONObject dataJson = new JSONObject();
        try {
            String dataString = data.get("data");
            String[] split = dataString.split(",");
            for (String s : split) {
                dataJson.put(s.split("=")[0], s.split("=")[1]);
            }
        } catch (Exception e) {
            FileLogger2.debug(LOGTAG, "Error parsing additional data", e);
        }
        return dataJson;
    }

    /**
     * Every key is always present, with "AdobePush" for each one missing or empty in the data map.
     */
    private JSONObject buildTrackingData(Map<String, String> data) {
        JSONObject tracking = new JSONObject();
        try {
            tracking.put(
                    PayloadConstants.CAMPAIGN_ID,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_ID)
            );
            tracking.put(
                    PayloadConstants.CAMPAIGN_NAME,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_NAME)
            );
            tracking.put(
                    PayloadConstants.CAMPAIGN_GROUP,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_GROUP)
            );
            tracking.put(
                    PayloadConstants.CAMPAIGN_SOURCE,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_SOURCE)
            );
            tracking.put(
                    PayloadConstants.EXPECTED_TRANSACTION,
                    getValueOrDefault(data, PayloadConstants.EXPECTED_TRANSACTION)
            );
        } catch (Exception e) {
            FileLogger2.error(LOGTAG, "Error populating campaign tracking data");
        }
        return tracking;
    }

    private JSONObject buildCampaignData(Map<String, String> data) {
        JSONObject campaign = new JSONObject();
        try {
            campaign.put(
                    PayloadConstants.CAMPAIGN_ID,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_ID)
            );
            campaign.put(
                    PayloadConstants.CAMPAIGN_NAME,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_NAME)
            );
            // "cmp" repeats the campaign id, so it also falls back to "AdobePush".
            campaign.put(
                    PayloadConstants.CAMP_CODE,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_ID)
            );
            campaign.put(
                    PayloadConstants.CAMPAIGN_GROUP,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_GROUP)
            );
            campaign.put(
                    PayloadConstants.CAMPAIGN_SOURCE,
                    getValueOrDefault(data, PayloadConstants.CAMPAIGN_SOURCE)
            );
            campaign.put(
                    PayloadConstants.EXPECTED_TRANSACTION,
                    getValueOrDefault(data, PayloadConstants.EXPECTED_TRANSACTION)
            );
        } catch (Exception e) {
            FileLogger2.error(LOGTAG, "Error populating campaign data");
        }
        return campaign;
    }

    /**
     * Each button needs both a non-empty action and a non-empty label. Button 1 is added before
     * button 2, and an error in one is logged without affecting the other.
     */
    private JSONArray buildButtons(Map<String, String> data, JSONObject paramsData) {
        JSONArray buttons = new JSONArray();
        String action0 = data.get(PayloadConstants.BUTTON_1_ACTION);
        String text0 = data.get(PayloadConstants.BUTTON_1_LABEL);
        if (isButtonValid(action0, text0)) {
            JSONObject button0 = new JSONObject();
            try {
                // Normalized before getButtonType sees it, so an unknown action becomes "dismiss",
                // is typed Negative and gets no params.
                action0 = toActionType(action0);
                String buttonType = getButtonType(action0);
                button0.put(PayloadConstants.BUTTON_TYPE, buttonType);
                button0.put(PayloadConstants.ACTION, action0);
                button0.put(PayloadConstants.LABEL, text0);
                // pageType and launchURL come from the button's deeplink and url keys; whichever
                // is missing is left out.
                button0.put(PayloadConstants.PAGE_TYPE, data.get(PayloadConstants.BUTTON_1_DEEPLINK));
                button0.put(PayloadConstants.LAUNCH_URL, data.get(PayloadConstants.BUTTON_1_URL));

                if ("Positive".equals(buttonType)) {
                    button0.put(PayloadConstants.PARAMS, buildButtonParams(data, paramsData));
                }
                buttons.put(button0);
            } catch (Exception e) {
                FileLogger2.error(LOGTAG, "Error populating button 1", e);
            }
        }

        String action1 = data.get(PayloadConstants.BUTTON_2_ACTION);
        String text1 = data.get(PayloadConstants.BUTTON_2_LABEL);
        if (isButtonValid(action1, text1)) {
            JSONObject button1 = new JSONObject();
            try {
                action1 = toActionType(action1);
                String buttonType = getButtonType(action1);
                button1.put(PayloadConstants.BUTTON_TYPE, buttonType);
                button1.put(PayloadConstants.ACTION, action1);
                button1.put(PayloadConstants.LABEL, text1);
                button1.put(PayloadConstants.PAGE_TYPE, data.get(PayloadConstants.BUTTON_2_DEEPLINK));
                button1.put(PayloadConstants.LAUNCH_URL, data.get(PayloadConstants.BUTTON_2_URL));

                if ("Positive".equals(buttonType)) {
                    button1.put(PayloadConstants.PARAMS, buildButtonParams(data, paramsData));
                }
                buttons.put(button1);
            } catch (Exception e) {
                FileLogger2.error(LOGTAG, "Error populating button 2", e);
            }
        }

        return buttons;
    }

    /**
     * Returns null when there is no body action or building fails, so the caller leaves the "body"
     * key out.
     */
    private JSONObject buildBody(Map<String, String> data, JSONObject paramsData) {
        // Tapping on the message body is built like a button.
        String action = data.get(PayloadConstants.BODY_ACTION);
        if (hasValue(action)) {
            JSONObject body = new JSONObject();
            try {
                action = toActionType(action);
                String buttonType = getButtonType(action);
                body.put(PayloadConstants.BUTTON_TYPE, buttonType);
                body.put(PayloadConstants.ACTION, action);
                body.put(PayloadConstants.LABEL, "Tap");
                body.put(PayloadConstants.PAGE_TYPE, data.get(PayloadConstants.BODY_DEEPLINK));
                body.put(PayloadConstants.LAUNCH_URL, data.get(PayloadConstants.BODY_URL));

                if ("Positive".equals(buttonType)) {
                    body.put(PayloadConstants.PARAMS, buildButtonParams(data, paramsData));
                }
                return body;
            } catch (Exception e) {
                FileLogger2.error(LOGTAG, "Error populating body", e);
            }
        }
        return null;
    }

    private boolean hasValue(String text) {
        return !TextUtils.isEmpty(text);
    }

    private boolean isButtonValid(String action, String text) {
        // hasValue is the same emptiness test, so both arguments are checked alike.
        return hasValue(action) && !TextUtils.isEmpty(text);
    }

    /**
     * Case-sensitive: "web" and "webview" become "launchURL", "deeplink" stays. Everything else,
     * including null and "Web", becomes "dismiss".
     */
    private String toActionType(String action) {
        if ("web".equals(action) || "webview".equals(action)) {
            return "launchURL";
        } else if ("deeplink".equals(action)) {
            return "deeplink";
        } else if ("dismiss".equals(action)) {
            return "dismiss";
        }
        return "dismiss";
    }

    /**
     * Only "dismiss" is Negative; the other two normalized actions are Positive and receive
     * params.
     */
    private String getButtonType(String action) {
        if ("dismiss".equals(action)) {
            return "Negative";
        }
        return "Positive";
    }

    /**
     * Copies every additionalData entry as a string, then adds the two ids. A same-named key from
     * additionalData is overwritten because those puts come last. A failure partway through
     * returns whatever was added so far.
     */
    private JSONObject buildButtonParams(Map<String, String> data, JSONObject paramsData) {
        JSONObject params = new JSONObject();
        try {
            if (paramsData != null) {
                Iterator<String> keys = paramsData.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    params.put(key, paramsData.getString(key));
                }
            }
            // Uses the same format as transactionID in parse(), e.g. "m1-d2".
            params.put(
                    PayloadConstants.EXTERNAL_SYSTEM_TRANSACTION_ID,
                    buildTransactionId(data.get(PayloadConstants.TRACKING_MESSAGE_ID), data.get(PayloadConstants.TRACKING_DEVICE_ID))
            );
            params.put(PayloadConstants.SOURCE_ID, buildSourceId(data));
        } catch (Exception e) {
            FileLogger2.warn(LOGTAG, "Error populating button params", e);
        }
        return params;
    }

    private String buildSourceId(Map<String, String> data) {
        // e.g. campaignId "C42" gives "mvmrcrp~C42"; a missing or empty id gives
        // "mvmrcrp~AdobePush".
        return String.format("%s~%s", "mvmrcrp", getCampaignId(data));
    }

    private String getCampaignId(Map<String, String> data) {
        return getValueOrDefault(data, PayloadConstants.CAMPAIGN_ID);
    }

    /**
     * Null and empty values both fall back, so a key sent as "" is reported as "AdobePush".
     */
    private String getValueOrDefault(Map<String, String> data, String key) {
        String campId = data.get(key);
        if (TextUtils.isEmpty(campId)) {
            return "AdobePush";
        }
        return campId;
    }

    private static final String LOGTAG = "VNS-AdobePayloadParser";

    /**
     * Holds both the keys read from the incoming map (such as "_mId" or "button1.label") and the
     * keys written to the output JSON. Some, like TEXT and CAMPAIGN_ID, serve in more than one
     * place.
     */
    private static class PayloadConstants {
        public static final String TRACKING_MESSAGE_ID = "_mId";
        public static final String TRACKING_DEVICE_ID = "_dId";

        public static final String TITLE = "title";
        public static final String TEXT = "text";
        public static final String MESSAGE = "_msg";
        public static final String BIG_PICTURE = "bigPicture";
        public static final String IMAGE_URL = "imageUrl";
        public static final String EVENT_TRACKING = "trackingData";
        public static final String CAMPAIGN = "campaign";
        public static final String TYPE = "type";

        public static final String EXPIRATION = "expiration";
        public static final String TIME = "time";

        public static final String ADDITIONAL_DATA = "additionalData";

        public static final String BUTTON_1_LABEL = "button1.label";
        public static final String BUTTON_1_ACTION = "button1.action";
        public static final String BUTTON_1_DEEPLINK = "button1.deeplink";
        public static final String BUTTON_1_URL = "button1.url";

        public static final String BUTTON_2_LABEL = "button2.label";
        public static final String BUTTON_2_ACTION = "button2.action";
        public static final String BUTTON_2_DEEPLINK = "button2.deeplink";
        public static final String BUTTON_2_URL = "button2.url";

        public static final String BUTTON_TYPE = "buttonType";
        public static final String ACTION = "action";
        public static final String LABEL = "label";
        public static final String PAGE_TYPE = "pageType";
        public static final String LAUNCH_URL = "launchURL";
        public static final String BUTTONS = "buttons";

        public static final String BODY_ACTION = "body.action";
        public static final String BODY_DEEPLINK = "body.deeplink";
        public static final String BODY_URL = "body.url";
        public static final String BODY = "body";

        public static final String CAMPAIGN_ID = "campaignId";
        public static final String CAMPAIGN_NAME = "campaignName";
        public static final String CAMP_CODE = "cmp";
        public static final String CAMPAIGN_GROUP = "campaignGroup";
        public static final String CAMPAIGN_SOURCE = "campaignSource";
        public static final String EXPECTED_TRANSACTION = "expectedTransaction";

        public static final String PARAMS = "params";
        public static final String EXTERNAL_SYSTEM_TRANSACTION_ID = "extSystemTransactionId";
        public static final String SOURCE_ID = "sourceID";
    }
}
