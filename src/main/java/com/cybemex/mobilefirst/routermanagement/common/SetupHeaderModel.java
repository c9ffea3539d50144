/*
 * Holds the text of a setup header card, with a title, two messages and a screen heading, plus a
 * call-to-action Action, and moves them through a Parcel. There are only getters, and the only
 * constructor reads a Parcel, so every value comes from there.
 */
package com.cybemex.mobilefirst.routermanagement.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.CardModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class SetupHeaderModel implements Parcelable, CardModel {
    private String title;
    private String message;
    private String message2;
    private String screenHeading;
    /**
     * Exposed through getCTAButton. It is the last value written to and read from the Parcel.
     */
    private Action ctaButton;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Action getCTAButton() {
        return ctaButton;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SetupHeaderModel that = (SetupHeaderModel) o;
        // Compares the four text fields. hashCode appends the same four, so equal headers keep
        // equal hashes.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(message, that.message)
                .append(message2, that.message2)
                .append(screenHeading, that.screenHeading)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(title)
                .append(message)
                .append(message2)
                .append(screenHeading)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order title, message, message2, screenHeading, ctaButton must match the Parcel
     * constructor below. writeParcelable also records the Action's class for the read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(message2);
        dest.writeString(screenHeading);
        dest.writeParcelable(ctaButton, flags);
    }

    public static final Parcelable.Creator<SetupHeaderModel> CREATOR = new Parcelable.Creator<SetupHeaderModel>() {
        @Override
        public SetupHeaderModel createFromParcel(Parcel in) {
            return new SetupHeaderModel(in);
        }

        @Override
        public SetupHeaderModel[] newArray(int size) {
            return new SetupHeaderModel[size];
        }
    };


    /**
     * Reads the values in the order writeToParcel wrote them. ctaButton uses Action's class loader
     * to find its class.
     */
    protected SetupHeaderModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        message2 = in.readString();
        screenHeading = in.readString();
        ctaButton = in.readParcelable(Action.class.getClassLoader());
    }
}
