/*
 * Models one notification event report for the delivery endpoint: action, transaction, user,
 * campaign and UTM data, plus a retry count. The constructors adapt three kinds of source (a
 * notification action, a stored active notification, or a payload) into one main constructor. That
 * constructor stamps the received time and fills the registration state from stored user data.
 * toJson and fromJson round-trip the receipt so a failed one can be kept in the retry queue and
 * rebuilt, and getKey gives the key that queue uses.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cybemex.engage.EngageNotificationAction;

import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeliveryReceipt extends BaseRequest2
{
    String receivedDate;
    String subType;
    /**
     * Number of failed send attempts. The sender raises it on each failure and gives up once it
     * exceeds 5.
     */
    int retry;
    private String client;
    private String type;
    private JSONObject button;
    private String messageId;
    private String action;
    private String transactionId;
    private UUID userId;
    private boolean taggedUser;
    private String registrationState;
    private Date sentDate;
    private BasePayload.Campaign campaign;
    private BasePayload.UtmParams utm;
    private JSONObject data;
    
    /**
     * Base for every constructor and for fromJson. It clears the inherited externalUserId.
     */
    private DeliveryReceipt(final Context context) {
        super(context);
        this.externalUserId = null;
    }
    
    /**
     * s is the action, normalized by EngageUtils, and jsonObject and jsonObject2 are the campaign
     * and UTM JSON. An empty transactionId is replaced with a generated id, so getKey always has a
     * transaction part. registrationState stays null when the user is not stored.
     */
    DeliveryReceipt(final Context context, final String transactionId, final String s, final UUID userId, final String client, final boolean taggedUser, final String type, final JSONObject jsonObject, final JSONObject jsonObject2, final Date sentDate, final JSONObject data) {
        this(context);
        this.client = client;
        this.action = EngageUtils.normalize(s);
        this.receivedDate = EngageUtils.getCurrentDate();
        this.type = type;
        this.userId = userId;
        this.taggedUser = taggedUser;
        this.retry = 0;
        this.sentDate = sentDate;
        if (TextUtils.isEmpty((CharSequence)transactionId)) {
            this.transactionId = EngageUtils.generateId();
        }
        else {
            this.transactionId = transactionId;
        }
        final User user = EngagePreferences.getInstance(context).getUser(userId);
        if (user != null) {
            this.registrationState = user.getRegistrationState().toString();
        }
        if (data != null) {
            this.data = data;
        }
        if (jsonObject != null) {
            this.campaign = BasePayload.Campaign.fromJson(jsonObject);
        }
        if (jsonObject2 != null) {
            this.utm = BasePayload.UtmParams.fromJson(jsonObject2);
        }
    }
    
    /**
     * Maps the action's fields by position: the notification id becomes client, silent becomes
     * taggedUser, and the created date becomes sentDate. In the button, the action URL is the
     * label, the action label is the deeplink and the action type is the launchUrl. The click URL
     * becomes messageId. A failure while building the button is logged and leaves button and
     * messageId null, while the rest of the receipt stands.
     */
    DeliveryReceipt(final Context context, final String s, final EngageNotificationAction engageNotificationAction, final JSONObject jsonObject) {
        this(context, engageNotificationAction.getTransactionId(), s, UUID.fromString(engageNotificationAction.getUserId()), engageNotificationAction.getNotificationId(), engageNotificationAction.silent, engageNotificationAction.getType(), engageNotificationAction.getCampaignData(), engageNotificationAction.getUtmData(), engageNotificationAction.getCreatedDate(), jsonObject);
        try {
            final JSONObject button = new JSONObject();
            button.put("label", EngageUtils.normalize(engageNotificationAction.getActionUrl()));
            button.put("action", engageNotificationAction.getNotificationState().toString());
            if (!TextUtils.isEmpty((CharSequence)engageNotificationAction.getActionLabel())) {
                button.put("deeplink", engageNotificationAction.getActionLabel());
            }
            if (!TextUtils.isEmpty((CharSequence)engageNotificationAction.getActionType())) {
                button.put("launchUrl", engageNotificationAction.getActionType());
            }
            if (engageNotificationAction.getActionData() != null) {
                button.put("data", engageNotificationAction.getActionData());
            }
            this.button = button;
            this.messageId = engageNotificationAction.getClickUrl();
        }
        catch (Exception ex) {
            Log.e("ENGAGE-NotifEvent", "Error parsing button for DR");
        }
    }
    
    /**
     * Used when ActiveNotifManager cancels a notification. s is the cancel reason and becomes the
     * action.
     */
    DeliveryReceipt(final Context context, final String s, final ActiveNotifManager.ActiveNotif activeNotif) {
        this(context, activeNotif.transactionId, s, activeNotif.userId, activeNotif.client, activeNotif.taggedUser, activeNotif.type, (activeNotif.campaign != null) ? activeNotif.campaign.toJson() : null, (activeNotif.utm != null) ? activeNotif.utm.toJson() : null, activeNotif.sentDate, null);
        this.messageId = activeNotif.messageId;
    }
    
    DeliveryReceipt(final Context context, final String s, final BasePayload basePayload) {
        this(context, s, basePayload, null);
    }
    
    /**
     * jsonObject is passed through as the receipt's extra data; the three-argument form passes
     * null.
     */
    DeliveryReceipt(final Context context, final String s, final BasePayload basePayload, final JSONObject jsonObject) {
        this(context, basePayload.transactionId, s, basePayload.userId, basePayload.client, basePayload.taggedUser, basePayload.type.toString(), (basePayload.campaign != null) ? basePayload.campaign.toJson() : null, (basePayload.utm != null) ? basePayload.utm.toJson() : null, basePayload.getSentDate(), jsonObject);
        this.messageId = basePayload.messageId;
    }
    
    /**
     * Rebuilds a stored receipt without running the main constructor, so receivedDate, retry and
     * registrationState keep their stored values. Missing strings become "", and a missing userId
     * stays null. A malformed userId throws IllegalArgumentException to the caller. A bad sentDate
     * is logged and left null.
     */
    public static DeliveryReceipt fromJson(final Context context, final JSONObject jsonObject) throws JSONException {
        final DeliveryReceipt deliveryReceipt = new DeliveryReceipt(context);
        deliveryReceipt.client = jsonObject.optString("client");
        deliveryReceipt.action = jsonObject.optString("action");
        deliveryReceipt.receivedDate = jsonObject.optString("receivedDate");
        deliveryReceipt.type = jsonObject.optString("type");
        deliveryReceipt.subType = jsonObject.optString("subType");
        deliveryReceipt.messageId = jsonObject.optString("messageId");
        deliveryReceipt.transactionId = jsonObject.optString("transactionId");
        deliveryReceipt.registrationState = jsonObject.optString("registrationState");
        deliveryReceipt.userId = (jsonObject.has("userId") ? UUID.fromString(jsonObject.getString("userId")) : null);
        deliveryReceipt.taggedUser = jsonObject.optBoolean("taggedUser");
        deliveryReceipt.retry = jsonObject.optInt("retry", 0);
        deliveryReceipt.campaign = BasePayload.Campaign.fromJson(jsonObject.optJSONObject("campaign"));
        deliveryReceipt.utm = BasePayload.UtmParams.fromJson(jsonObject.optJSONObject("utm"));
        deliveryReceipt.button = jsonObject.optJSONObject("button");
        deliveryReceipt.data = jsonObject.optJSONObject("data");
        if (jsonObject.has("sentDate")) {
            try {
                deliveryReceipt.sentDate = EngageUtils.parseDate(EngageApi.EngageConstants.dateFormat, jsonObject.getString("sentDate"));
            }
            catch (Exception ex) {
                Log.e("ENGAGE-NotifEvent", String.format(Locale.US, "Error in parsing sent date : %s", jsonObject.getString("sentDate")), (Throwable)ex);
            }
        }
        return deliveryReceipt;
    }
    
    @Override
    public final JSONObject toJson() {
        // Adds fields to the base request JSON, leaving out campaign, utm, button, data and
        // sentDate when they are null. A failure part-way through is logged and the partly filled
        // object is returned.
        final JSONObject json = super.toJson();
        try {
            json.put("client", this.client);
            json.put("action", this.action);
            json.put("receivedDate", this.receivedDate);
            json.put("type", this.type);
            json.put("subType", this.subType);
            json.put("messageId", this.messageId);
            json.put("transactionId", this.transactionId);
            json.put("registrationState", this.registrationState);
            json.put("userId", this.userId);
            json.put("taggedUser", this.taggedUser);
            json.put("retry", this.retry);
            if (this.campaign != null) {
                json.put("campaign", this.campaign.toJson());
            }
            if (this.utm != null) {
                json.put("utm", this.utm.toJson());
            }
            if (this.button != null) {
                json.put("button", this.button);
            }
            if (this.data != null) {
                json.put("data", this.data);
            }
            if (this.sentDate != null) {
                json.put("sentDate", EngageUtils.formatDate(EngageApi.EngageConstants.dateFormat, this.sentDate));
            }
        }
        catch (Exception ex) {
            Log.e("ENGAGE-NotifEvent", "Error populating Delivery Receipt JSON", (Throwable)ex);
        }
        return json;
    }
    
    /**
     * Builds "<action>-<transactionId>"; for example, action "Replaced" and transaction "t1" give
     * "Replaced-t1". Receipts with the same pair share one slot in the retry queue.
     */
    final String getKey() {
        return String.format("%s-%s", this.action, this.transactionId);
    }
}
