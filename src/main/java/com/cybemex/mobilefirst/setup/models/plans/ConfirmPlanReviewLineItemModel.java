/*
 * Parcelable value object for one review row. Its four package-private fields are reachable
 * directly by classes in this package or through getters and setters, and they are flattened in a
 * fixed order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

/**
 * One row of a plan review: a title, a subtitle, a value and the action run when the row is
 * tapped (null for rows that are not tappable).
 */
public class ConfirmPlanReviewLineItemModel implements Parcelable {

    /**
     * The fields are package-private, so code in the plans package can set them without going
     * through the setters.
     */
    String title;
    String subtitle;
    String value;
    Action action;

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this same order.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.value);
        // The action is written with its class name so the reader can recreate it; a null action
        // survives the round trip as null.
        dest.writeParcelable(this.action, flags);
    }

    protected ConfirmPlanReviewLineItemModel(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.value = in.readString();
        // Uses Action's class loader to resolve the class name that writeParcelable stored.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<ConfirmPlanReviewLineItemModel> CREATOR = new Creator<ConfirmPlanReviewLineItemModel>() {
        @Override
        public ConfirmPlanReviewLineItemModel createFromParcel(Parcel source) {
            return new ConfirmPlanReviewLineItemModel(source);
        }

        @Override
        public ConfirmPlanReviewLineItemModel[] newArray(int size) {
            return new ConfirmPlanReviewLineItemModel[size];
        }
    };

    /**
     * The no-argument constructor leaves every field null until the setters run.
     */
    public ConfirmPlanReviewLineItemModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
