/*
 * Holds the settings of a top-of-screen alert copied from a ButtonResponseInfo, and carries them
 * between Android components as a Parcelable. The info constructor is the entry point: it copies
 * each value, turns the raw button action value into an Action through ActionConverterUtils, and
 * supplies a default alert color. writeToParcel and the Parcel constructor must list the twelve
 * fields in one order, because a Parcel is read back by position, and CREATOR joins the two.
 * equals and hashCode both cover all twelve fields, so models are compared by value.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.ActionConverterUtils;
import unnamed.ButtonResponseInfo;
import unnamed.EqualityBuilder;
import unnamed.HashBuilder;

public class TopBarNotificationModel implements Parcelable {

    private String locale;
    private String messageStyle;
    private String type;
    private String message;
    private String topMessage;
    private String userMessage;
    private Action action;
    private String disableType;
    private int topAlertTime;
    private String messageColor;
    private String topAlertColor;
    private String topImageUrl;

    public TopBarNotificationModel(ButtonResponseInfo topAlertInfo) {
        this.locale = topAlertInfo.getLocale();
        this.messageStyle = topAlertInfo.getMessageStyle();
        this.type = topAlertInfo.getType();
        // The message field takes the info's error message text.
        this.message = topAlertInfo.getErrorMessage();
        this.userMessage = topAlertInfo.getUserMessage();
        // The model stores a ready Action rather than the raw button value; what happens for a
        // null value is up to ActionConverterUtils.
        this.action = ActionConverterUtils.toActionWithParams(topAlertInfo.getButtonActionValue());
        this.disableType = topAlertInfo.getDisableType();
        this.topMessage = topAlertInfo.getTopMessage();
        // topAlertTime is a primitive int, copied directly and later written with writeInt.
        this.topAlertTime = topAlertInfo.getTopAlertTime();
        this.messageColor = topAlertInfo.getMessageColor();
        // Fall back to the default alert color when none is supplied
        if(topAlertInfo.getTopAlertColor() != null) {
            this.topAlertColor = topAlertInfo.getTopAlertColor();
        } else {
            this.topAlertColor = "#CC4D0F";
        }
        this.topImageUrl = topAlertInfo.getTopImageUrl();
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a Parcel holds no field names, so
     * one read out of place shifts every later value. The alert color is restored as written, with
     * no default applied here.
     */
    protected TopBarNotificationModel(Parcel in) {
        this.locale = in.readString();
        this.messageStyle = in.readString();
        this.type = in.readString();
        this.message = in.readString();
        this.topMessage = in.readString();
        this.userMessage = in.readString();
        // The Action class loader lets the Parcel find the Action class named in the data when
        // rebuilding it.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.disableType = in.readString();
        this.topAlertTime = in.readInt();
        this.messageColor = in.readString();
        this.topAlertColor = in.readString();
        this.topImageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.locale);
        dest.writeString(this.messageStyle);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.topMessage);
        dest.writeString(this.userMessage);
        // writeParcelable records the action's class name before its contents, which is why the
        // reader needs a class loader; a null action is written as a null marker.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.disableType);
        dest.writeInt(this.topAlertTime);
        dest.writeString(this.messageColor);
        dest.writeString(this.topAlertColor);
        dest.writeString(this.topImageUrl);
    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<TopBarNotificationModel> CREATOR = new Creator<TopBarNotificationModel>() {
        @Override
        public TopBarNotificationModel createFromParcel(Parcel source) {
            return new TopBarNotificationModel(source);
        }

        @Override
        public TopBarNotificationModel[] newArray(int size) {
            return new TopBarNotificationModel[size];
        }
    };
    /**
     * The only accessor; the other fields are used only by parceling, equals and hashCode.
     */
    public Action getAction() {return action;}

    /**
     * Requires the same runtime class, so a subclass instance never equals a plain one;
     * topAlertTime goes through appendInt as a primitive while the rest are compared as objects.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TopBarNotificationModel myObj = (TopBarNotificationModel) obj;
        return new EqualityBuilder()
                .appendInt(topAlertTime, myObj.topAlertTime)
                .append(locale, myObj.locale)
                .append(messageStyle, myObj.messageStyle)
                .append(type, myObj.type)
                .append(message, myObj.message)
                .append(topMessage, myObj.topMessage)
                .append(userMessage, myObj.userMessage)
                .append(action, myObj.action)
                .append(disableType, myObj.disableType)
                .append(messageColor, myObj.messageColor)
                .append(topAlertColor, myObj.topAlertColor)
                .append(topImageUrl, myObj.topImageUrl)
                .isEqual();
    }

    /**
     * Feeds the same twelve fields that equals compares into HashBuilder, keeping the hash in step
     * with equality; the order differs from equals, which does not change which fields count.
     */
    @Override
    public int hashCode() {
        return new HashBuilder(17, 37)
                .append(locale)
                .append(messageStyle)
                .append(type)
                .append(message)
                .append(topMessage)
                .append(userMessage)
                .append(action)
                .append(disableType)
                .append(topAlertTime)
                .append(messageColor)
                .append(topAlertColor)
                .append(topImageUrl)
                .build();
    }
}
