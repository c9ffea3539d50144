/*
 * Carries a review alert on top of the base response: title, message, footer, count, priority, a
 * dismissible flag, and primary, secondary and dismiss actions. It is built from an endpoint and a
 * status passed to the superclass, and the other fields are filled through setters. writeToParcel
 * writes the superclass state first, then the alert fields in a fixed order that the parcel
 * constructor reads back one for one.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ReviewAlertModel extends BaseResponse {

    private String alertMessage;
    private int alertCount;
    /**
     * Only the parcel constructor assigns alertFooter; it travels second, right after alertCount.
     */
    private String alertFooter;
    private int priority;
    private Action primaryAction;
    private Action secondaryAction;
    private Action dismissAction;
    private boolean dismissible;
    private String alertTitle;

    /**
     * The alert fields start at their defaults: count and priority 0, dismissible false, and
     * strings and actions null.
     */
    public ReviewAlertModel(String endpoint, String status) {
        super(endpoint,status);
    }

    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public String getAlertMessage() {
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public Action getPrimaryAction(){
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction){
        this.primaryAction=primaryAction;
    }

    public Action getSecondaryAction(){
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction){
        this.secondaryAction=secondaryAction;
    }

    public Action getDismissAction() {
        return dismissAction;
    }

    public void setDismissAction(Action dismissAction) {
        this.dismissAction = dismissAction;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must come first because the parcel constructor calls super(in) before
        // it reads anything else.
        super.writeToParcel(dest, flags);
        dest.writeInt(alertCount);
        dest.writeString(alertFooter);
        dest.writeString(alertMessage);
        dest.writeInt(priority);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(secondaryAction, flags);
        // Written as one byte, 1 for true and 0 for false, to match the != 0 test on read.
        dest.writeByte(dismissible ? (byte) 1 : (byte) 0);
        dest.writeParcelable(dismissAction, flags);
        dest.writeString(alertTitle);
    }

    /**
     * The read order must match writeToParcel field by field: count, footer, message, priority,
     * primary action, secondary action, dismissible byte, dismiss action, title. Swapping two
     * entries of the same type, such as footer and message, would not fail; it would quietly
     * exchange their values.
     */
    protected ReviewAlertModel(Parcel in) {
        super(in);
        alertCount = in.readInt();
        alertFooter = in.readString();
        alertMessage = in.readString();
        priority = in.readInt();
        // Each action is read with Action's class loader so the parcelled class can be resolved;
        // an action written as null comes back null.
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        dismissible = in.readByte() != 0;
        dismissAction = in.readParcelable(Action.class.getClassLoader());
        alertTitle = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReviewAlertModel> CREATOR = new Parcelable.Creator<ReviewAlertModel>() {
        @Override
        public ReviewAlertModel createFromParcel(Parcel in) {
            return new ReviewAlertModel(in);
        }

        @Override
        public ReviewAlertModel[] newArray(int size) {
            return new ReviewAlertModel[size];
        }
    };
}
