/*
 * Models one notification or in-app message event as a Parcelable, holding its content, the user
 * action taken and its dates. Instances are built from a payload. The BasePayload constructor
 * fills shared identifiers, campaign and UTM data and dates. The ForegroundPayload, InAppPayload,
 * BackgroundPayload and BaseButton constructors chain onto it and add content, state and button
 * fields. writeToParcel and the Parcel constructor must keep the same field order; JSON objects
 * travel as strings, with an empty string standing for null.
 */
package com.cybemex.engage;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionType;
import unnamed.BackgroundPayload;
import unnamed.BaseButton;
import unnamed.BasePayload;
import unnamed.EngageConstants;
import unnamed.EngageUtils;
import unnamed.ForegroundPayload;
import unnamed.InAppPayload;

public class EngageNotificationAction implements Parcelable {
    /**
     * The framework rebuilds instances through CREATOR, which delegates to the Parcel constructor.
     */
    public static final Creator CREATOR = new Creator() {
        public EngageNotificationAction createFromParcel(Parcel in) {
            return new EngageNotificationAction(in);
        }

        public EngageNotificationAction[] newArray(int size) {
            return new EngageNotificationAction[size];
        }
    };
    private final String logTag = "ENGAGE-NotifAction";

    // Common fields
    private String notificationId;
    private String transactionId;
    private String templateId;
    private String title;
    private String subtitle;
    private String text;
    private String actionUrl;
    private String actionLabel;
    private String actionType;
    private String type;
    private String userId;
    private String channelId;
    private boolean dismissible;
    /**
     * Unlike the other fields this one is public; it is set from payload.taggedUser and written to
     * the parcel as the text true or false.
     */
    public boolean silent;
    private ActionType notificationState;
    private String sourceId;
    private String clickUrl;
    private JSONObject actionData;
    private JSONObject notificationData;
    private JSONObject campaignData;
    private JSONObject utmData;
    private Date createdDate;
    private Date deliveredDate;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field on one
     * side only shifts every later value.
     */
    public EngageNotificationAction(Parcel in) {
        // Common fields
        this.notificationId = in.readString();
        this.transactionId = in.readString();
        this.templateId = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.actionUrl = in.readString();
        this.actionLabel = in.readString();
        this.actionType = in.readString();
        this.channelId = in.readString();
        this.type = in.readString();
        this.userId = in.readString();
        // Booleans were written as strings, so parseBoolean restores them; any text other than
        // true, ignoring case, reads as false.
        this.dismissible = Boolean.parseBoolean(in.readString());
        this.silent = Boolean.parseBoolean(in.readString());
        // Relies on fromLabel accepting the toString() text that writeToParcel wrote for the
        // state.
        this.notificationState = ActionType.fromLabel(in.readString());

        // Segmented custom data
        String actionDataString = in.readString();
        // An empty string is how writeToParcel marks a null object, so the field stays null;
        // malformed JSON is logged and also leaves it null.
        if (!TextUtils.isEmpty(actionDataString)) {
            try {
                this.actionData = new JSONObject(actionDataString);
            } catch (JSONException e) {
                Log.e(logTag, "Error parsing JSON action data");
            }
        }

        String notificationDataString = in.readString();
        if (!TextUtils.isEmpty(notificationDataString)) {
            try {
                this.notificationData = new JSONObject(notificationDataString);
            } catch (JSONException e) {
                Log.e(logTag, "Error parsing JSON notification data");
            }
        }

        String campaignDataString = in.readString();
        if (!TextUtils.isEmpty(campaignDataString)) {
            try {
                this.campaignData = new JSONObject(campaignDataString);
            } catch (JSONException e) {
                Log.e(logTag, "Error parsing campaign JSON data");
            }
        }

        String utmDataString = in.readString();
        if (!TextUtils.isEmpty(utmDataString)) {
            try {
                this.utmData = new JSONObject(utmDataString);
            } catch (JSONException e) {
                Log.e(logTag, "Error parsing utm JSON data");
            }
        }

        // Metadata
        String dateString = in.readString();
        // Both dates are parsed with the same dateFormat that writeToParcel formats them with.
        this.createdDate = EngageUtils.parseDate(EngageConstants.Formats.dateFormat, dateString);
        dateString = in.readString();
        this.deliveredDate = EngageUtils.parseDate(EngageConstants.Formats.dateFormat, dateString);
        // These three trailing strings are read only while unread data remains, so a parcel that
        // ends after deliveredDate still loads with them null; when present they may be empty
        // strings rather than null.
        if (in.dataAvail() > 0)
            this.subtitle = in.readString();
        if (in.dataAvail() > 0)
            this.sourceId = in.readString();
        if (in.dataAvail() > 0)
            this.clickUrl = in.readString();
    }

    // region [ Constructors ]

    private EngageNotificationAction(BasePayload payload) {
        // The mapping does not follow the names: notificationId comes from payload.client,
        // clickUrl from payload.messageId and silent from payload.taggedUser.
        this.notificationId = payload.client;
        this.clickUrl = payload.messageId;
        this.transactionId = payload.transactionId;
        // type and userId are dereferenced with no null check, so the payload must carry both.
        this.type = payload.type.toString();
        this.userId = payload.userId.toString();
        this.silent = payload.taggedUser;
        if (payload.campaign != null)
            this.campaignData = payload.campaign.toJson();
        if (payload.utm != null)
            this.utmData = payload.utm.toJson();
        this.createdDate = payload.getSentDate();
        // The current time is formatted to a date string and parsed back with dateFormat, so it
        // keeps only what that format holds, as a parcelled date would.
        this.deliveredDate = EngageUtils.parseDate(EngageConstants.Formats.dateFormat, EngageUtils.getCurrentDateString());
    }

    private EngageNotificationAction(ForegroundPayload payload) {
        // The cast selects the BasePayload constructor rather than this one.
        this((BasePayload) payload);
        this.templateId = payload.content2.templateId;
        this.title = payload.content2.title;
        this.subtitle = payload.content2.subtitle;
        this.channelId = payload.content2.channelId;
        // Only a sticky notification is not dismissible.
        this.dismissible = !payload.content2.sticky;
    }

    public EngageNotificationAction(ForegroundPayload payload, ActionType notificationState) {
        this(payload);
        this.notificationState = notificationState;
        notificationData = payload.content2.data;

        // For the EXPIRED state with expiration content, the text comes from the expiration block,
        // and its title replaces the normal one only when non-empty. For example, an empty
        // expiration title keeps content2.title. Every other case uses content2.text.
        if (ActionType.EXPIRED.equals(notificationState) && payload.content2.expiration != null) {
            text = payload.content2.expiration.text;
            if (!TextUtils.isEmpty(payload.content2.expiration.title))
                title = payload.content2.expiration.title;
        }
        else {
            text = payload.content2.text;
        }
    }

    public EngageNotificationAction(InAppPayload payload, ActionType notificationState) {
        // Delegates with a null action URL, so normalizeUrl receives null in that case.
        this(payload, notificationState, null);
    }

    public EngageNotificationAction(InAppPayload payload, ActionType notificationState, String actionUrl) {
        this(payload);
        this.notificationState = notificationState;
        this.actionUrl = EngageUtils.normalizeUrl(actionUrl);
        sourceId = payload.content3.sourceId;
        notificationData = payload.content3.data;
        templateId = payload.content3.templateId;
        title = payload.content3.title;
        subtitle = payload.content3.subtitle;
        text = payload.content3.text;
    }

    public EngageNotificationAction(BackgroundPayload payload, ActionType notificationState) {
        // The cast selects the BasePayload constructor, so no content fields such as title or text
        // are set for a background payload.
        this((BasePayload) payload);
        notificationData = payload.data;
        this.notificationState = notificationState;
    }

    public EngageNotificationAction(ForegroundPayload payload, BaseButton btn) {
        // Chains through the state constructor with the button's action, then overwrites the
        // action fields. actionUrl is taken from btn.label, actionLabel from btn.deeplink,
        // actionType from btn.launchUrl and actionData from btn.data.
        this(payload, btn.action);
        actionUrl = EngageUtils.normalizeUrl(btn.label);
        actionLabel = btn.deeplink;
        actionType = btn.launchUrl;
        notificationState = btn.action;
        actionData = btn.data;
    }

    public EngageNotificationAction(InAppPayload payload, BaseButton btn) {
        // Same button handling as the ForegroundPayload overload; the null action URL set by the
        // chained constructor is then replaced by the normalized btn.label.
        this(payload, btn.action);
        actionUrl = EngageUtils.normalizeUrl(btn.label);
        actionLabel = btn.deeplink;
        actionType = btn.launchUrl;
        notificationState = btn.action;
        actionData = btn.data;
    }

    // endregion

    // region [ Public Methods ]

    public String getNotificationId() {
        return notificationId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getActionLabel() {
        return actionLabel;
    }

    public String getActionType() {
        return actionType;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public ActionType getNotificationState() {
        return notificationState;
    }

    /**
     * Returns the stored JSONObject itself, so changes made by a caller alter this object's data.
     */
    public JSONObject getActionData() {
        return actionData;
    }

    public JSONObject getNotificationData() {
        return notificationData;
    }

    public JSONObject getCampaignData() {
        return campaignData;
    }

    public JSONObject getUtmData() {
        return utmData;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public String getChannelId() {
        return channelId;
    }

    // endregion

    // region [ Parcelable ]

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of writes here is the format the Parcel constructor reads, so the two must be
        // changed together.
        out.writeString(this.notificationId);
        out.writeString(this.transactionId);
        out.writeString(this.templateId);
        out.writeString(this.title);
        out.writeString(this.text);
        out.writeString(this.actionUrl);
        out.writeString(this.actionLabel);
        out.writeString(this.actionType);
        out.writeString(this.channelId);
        out.writeString(this.type);
        out.writeString(this.userId);
        out.writeString(String.valueOf(dismissible));
        out.writeString(String.valueOf(silent));
        // toString() needs notificationState to be set; an instance built with a null state cannot
        // be written.
        out.writeString(this.notificationState.toString());

        // Segmented custom data
        out.writeString(actionData != null ? actionData.toString() : "");
        // Each null JSON object is written as an empty string, which the Parcel constructor reads
        // back as null.
        out.writeString(notificationData != null ? notificationData.toString() : "");
        out.writeString(campaignData != null ? campaignData.toString() : "");
        out.writeString(utmData != null ? utmData.toString() : "");

        // Metadata
        out.writeString(EngageUtils.formatDate(EngageConstants.Formats.dateFormat, createdDate));
        // Both dates use dateFormat so the Parcel constructor can parse them back.
        out.writeString(EngageUtils.formatDate(EngageConstants.Formats.dateFormat, deliveredDate));
        // Null or empty values are written as empty strings, so after a round trip these three
        // fields come back as empty strings rather than null.
        out.writeString(TextUtils.isEmpty(subtitle) ? "" : subtitle);
        out.writeString(TextUtils.isEmpty(sourceId) ? "" : sourceId);
        out.writeString(TextUtils.isEmpty(clickUrl) ? "" : clickUrl);
    }

    // endregion
}
