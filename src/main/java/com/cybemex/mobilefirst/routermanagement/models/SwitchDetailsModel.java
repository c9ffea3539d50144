/*
 * Two constructors fill two shapes of the same model: one with a single message, the other with
 * connected and not connected messages, each leaving the fields it does not take null. The parcel
 * always carries all six fields in the same order, so either shape survives the round trip with
 * its nulls intact.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

/**
 * A switch section of a router or smart device page: its title, the message shown with it, the
 * status ("Y"/"N") and, for device switches, the connected and not connected messages and the
 * page action of its primary button.
 */
public class SwitchDetailsModel implements Parcelable {
    public static final Creator<SwitchDetailsModel> CREATOR = new Creator<SwitchDetailsModel>() {
        @Override
        public SwitchDetailsModel createFromParcel(Parcel source) {
            return new SwitchDetailsModel(source);
        }

        @Override
        public SwitchDetailsModel[] newArray(int size) {
            return new SwitchDetailsModel[size];
        }
    };

    private String message;
    private String connectedMessage;
    private String notConnectedMessage;
    private String title;
    private String status;
    /**
     * Set by no constructor; stays null until setPageAction is called.
     */
    private OpenPageAction pageAction;

    /**
     * Leaves connectedMessage, notConnectedMessage and pageAction null.
     */
    public SwitchDetailsModel(String message, String title, String status) {
        this.message = message;
        this.title = title;
        this.status = status;
    }

    /**
     * Leaves message and pageAction null.
     */
    public SwitchDetailsModel(String connectedMessage, String notConnectedMessage, String title, String status) {
        this.connectedMessage = connectedMessage;
        this.notConnectedMessage = notConnectedMessage;
        this.title = title;
        this.status = status;
    }

    protected SwitchDetailsModel(Parcel in) {
        this.message = in.readString();
        this.connectedMessage = in.readString();
        this.notConnectedMessage = in.readString();
        this.title = in.readString();
        this.status = in.readString();
        // Must stay the final read because writeToParcel writes the action last; readParcelable
        // returns null when a null action was written.
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.connectedMessage);
        dest.writeString(this.notConnectedMessage);
        dest.writeString(this.title);
        dest.writeString(this.status);
        // writeParcelable writes a null marker when no action was set, so a model without a button
        // action can still be parcelled.
        dest.writeParcelable(this.pageAction, flags);
    }

    public String getMessage() {
        return message;
    }

    public String getConnectedMessage() {
        return connectedMessage;
    }

    public String getNotConnectedMessage() {
        return notConnectedMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }
}
