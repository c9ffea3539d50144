package com.cybemex.android.component.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * This model contains Top bar notification details.
*/
public class TopBarNotificationModel implements Parcelable {


    private String locale;
    private String messageStyle;
    private String type;
    private String message;
    private String userMessage;
    private Action action;
    private String disableType;

    /**
     * Every field stays null here, so values come only from the setters or from a Parcel.
     */
    public TopBarNotificationModel(final TopBarNotification notification) {
        // the notification's values are not copied
    }

    /**
     * Getter for property 'locale'.
     *
     * @return Value for property 'locale'.
     */
    public String getLocale() {
        return locale;
    }

    /**
     * Setter for property 'locale'.
     *
     * @param locale Value to set for property 'locale'.
     */
    public void setLocale(final String locale) {
        this.locale = locale;
    }

    /**
     * Getter for property 'messageStyle'.
     *
     * @return Value for property 'messageStyle'.
     */
    public String getMessageStyle() {
        return messageStyle;
    }

    /**
     * Setter for property 'messageStyle'.
     *
     * @param messageStyle Value to set for property 'messageStyle'.
     */
    public void setMessageStyle(final String messageStyle) {
        this.messageStyle = messageStyle;
    }

    /**
     * Getter for property 'type'.
     *
     * @return Value for property 'type'.
     */
    public String getType() {
        return type;
    }

    /**
     * Setter for property 'type'.
     *
     * @param type Value to set for property 'type'.
     */
    public void setType(final String type) {
        this.type = type;
    }


    /**
     * Getter for property 'message'.
     *
     * @return Value for property 'message'.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Setter for property 'message'.
     *
     * @param message Value to set for property 'message'.
     */
    public void setMessage(final String message) {
        this.message = message;
    }

    /**
     * Getter for property 'userMessage'.
     *
     * @return Value for property 'userMessage'.
     */
    public String getUserMessage() {
        return userMessage;
    }

    /**
     * Setter for property 'userMessage'.
     *
     * @param userMessage Value to set for property 'userMessage'.
     */
    public void setUserMessage(final String userMessage) {
        this.userMessage = userMessage;
    }

    /**
     * Getter for property 'action'.
     *
     * @return Value for property 'action'.
     */
    public Action getAction() {
        return action;
    }

    /**
     * Setter for property 'action'.
     *
     * @param action Value to set for property 'action'.
     */
    public void setAction(final Action action) {
        this.action = action;
    }

    /**
     * Getter for property 'disableType'.
     *
     * @return Value for property 'disableType'.
     */
    public String getDisableType() {
        return disableType;
    }

    /**
     * Setter for property 'disableType'.
     *
     * @param disableType Value to set for property 'disableType'.
     */
    public void setDisableType(final String disableType) {
        this.disableType = disableType;
    }

    /**
     * Compares all seven fields. Any field added here must also be added to hashCode and to the
     * Parcel write and read.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain model.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TopBarNotificationModel that = (TopBarNotificationModel) o;

        return new EqualsBuilder()
                .append(locale, that.locale)
                .append(messageStyle, that.messageStyle)
                .append(type, that.type)
                .append(message, that.message)
                .append(userMessage, that.userMessage)
                .append(action, that.action)
                .append(disableType, that.disableType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models get equal hash codes.
        return new HashCodeBuilder(19, 23)
                .append(locale)
                .append(messageStyle)
                .append(type)
                .append(message)
                .append(userMessage)
                .append(action)
                .append(disableType)
                .toHashCode();
    }

    /**
     * No file descriptors are written, so there are no special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor, because a Parcel stores
     * values by position and not by name. Null strings round-trip as null.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.locale);
        dest.writeString(this.messageStyle);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.userMessage);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.disableType);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected TopBarNotificationModel(final Parcel in) {
        this.locale = in.readString();
        this.messageStyle = in.readString();
        this.type = in.readString();
        this.message = in.readString();
        this.userMessage = in.readString();
        // Action's class loader is passed so the concrete Action class can be found while
        // unparcelling.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.disableType = in.readString();
    }

    /**
     * Required by Parcelable so that models can be rebuilt from a Parcel and arrays of them
     * created.
     */
    public static final Creator<TopBarNotificationModel> CREATOR = new Creator<TopBarNotificationModel>() {
        @Override
        public TopBarNotificationModel createFromParcel(final Parcel source) {
            return new TopBarNotificationModel(source);
        }

        @Override
        public TopBarNotificationModel[] newArray(final int size) {
            return new TopBarNotificationModel[size];
        }
    };
}
