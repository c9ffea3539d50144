/*
 * A reward card that adds a message, a notice and an Action to the fields of RewardCard. It is
 * filled either from the four constructor values and the setters, or rebuilt from a Parcel. When
 * rebuilt, the base class reads its own fields first and this class reads its three after them.
 * writeToParcel mirrors that order, so a subclass such as TakeOverReward can append more values
 * after these.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.RewardCardBinder;
import unnamed.RewardViewFactory;

public class MessageTakeOverReward extends RewardCard {

    private String message;
    private String notice;
    private Action action;

    public MessageTakeOverReward(RewardType type, String title, String subtitle, String detail) {
        super(type, title, subtitle, detail);
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Reads notice before message, the same order writeToParcel writes them in; swapping either
     * side would put each string into the other field.
     */
    protected MessageTakeOverReward(Parcel in) {
        super(in);
        this.notice = in.readString();
        this.message = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Overridden so that this is passed to createView with the static type MessageTakeOverReward,
     * because overload resolution uses the compile-time type.
     */
    @Override
    public View accept(RewardViewFactory visitor, RewardCardBinder binder, ViewGroup parentView) {
        return visitor.createView(this, binder, parentView);
    }

    @Override
    public int describeContents() {
        return super.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first, because the Parcel constructor calls super(in) before
        // reading the three values below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.notice);
        dest.writeString(this.message);
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Android finds this creator through the static field named CREATOR when unparcelling a
     * MessageTakeOverReward.
     */
    public static final Parcelable.Creator<MessageTakeOverReward> CREATOR = new Parcelable.Creator<MessageTakeOverReward>() {
        @Override
        public MessageTakeOverReward createFromParcel(Parcel source) {
            return new MessageTakeOverReward(source);
        }

        @Override
        public MessageTakeOverReward[] newArray(int size) {
            return new MessageTakeOverReward[size];
        }
    };

}
