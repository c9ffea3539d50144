/*
 * Describes one button by four strings: page type, app context, action type and title. The Parcel
 * constructor reads them in the same order that writeToParcel writes them. Equality and hash code
 * use all four fields, and toString is built by reflection.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class ButtonMapModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    private String pageType;
    private String appContext;
    private String actionType;
    private String title;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string may be null, and writeString and readString carry null through unchanged.
        dest.writeString(this.pageType);
        dest.writeString(this.appContext);
        dest.writeString(this.actionType);
        dest.writeString(this.title);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (obj == this) {
            return true;
        } else if (obj.getClass() != getClass()) {
            return false;
        }
        ButtonMapModel rhs = (ButtonMapModel) obj;
        // Two buttons are equal only when all four fields match, with null equal only to null.
        return new EqualsBuilder().append(pageType, rhs.pageType)
                .append(appContext, rhs.appContext).append(actionType, rhs.actionType).append(title, rhs.title)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals, so equal objects get the same
        // hash.
        return new HashCodeBuilder(19, 23).append(pageType).append(appContext).append(actionType).
                append(title).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public ButtonMapModel() {
        super();
    }

    /**
     * Must read in the order writeToParcel writes: pageType, appContext, actionType, title.
     */
    protected ButtonMapModel(Parcel in) {
        this.pageType = in.readString();
        this.appContext = in.readString();
        this.actionType = in.readString();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ButtonMapModel> CREATOR = new Parcelable.Creator<ButtonMapModel>() {

        @Override
        public ButtonMapModel createFromParcel(Parcel in) {
            return new ButtonMapModel(in);
        }

        @Override
        public ButtonMapModel[] newArray(int size) {
            return new ButtonMapModel[size];
        }
    };

}
