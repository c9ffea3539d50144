/*
 * Holds the header of a common page: a title, two messages, a screen heading and an optional
 * call-to-action Action. New instances come from newBuilder, whose chained setters fill the fields
 * before build hands the builder to the private constructor; the screen heading and the
 * call-to-action can still be changed afterwards. It moves between components as a Parcelable with
 * a fixed field order, and equals and hashCode use only the four strings.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CommonHeaderModel implements Parcelable, CommonRecyclerViewItemModel {

    private String title;
    private String message;
    private String message2;
    private String screenHeading;
    private Action ctaButton;

    /**
     * Copies the builder's values once, so changing the builder after build does not affect this
     * instance; topButton becomes ctaButton.
     */
    private CommonHeaderModel(Builder builder) {
        title = builder.title;
        message = builder.message;
        message2 = builder.message2;
        screenHeading = builder.screenHeading;
        ctaButton = builder.topButton;
    }

    public String getMessage2() {
        return message2;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading){
        this.screenHeading = screenHeading;
    }
    public Action getCTAButton(){
        return ctaButton;
    }
    public void setCTAButton(Action action){
        this.ctaButton = action;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Its constructor is private, so newBuilder is the only way to get one; every field starts as
     * null, so any value not set stays null in the model.
     */
    public static final class Builder {
        private String title = null;
        private String message = null;
        private String message2 = null;
        private String screenHeading = null;
        private Action topButton = null;

        private Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder message2(String message2) {
            this.message2 = message2;
            return this;
        }

        public Builder screenHeading(String screenHeading) {
            this.screenHeading = screenHeading;
            return this;
        }

        /**
         * Sets the value that becomes ctaButton, which getCTAButton returns.
         */
        public Builder topBtn(Action topButton) {
            this.topButton = topButton;
            return this;
        }

        public CommonHeaderModel build() {
            return new CommonHeaderModel(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CommonHeaderModel that = (CommonHeaderModel) o;

        // ctaButton is left out, so two headers that differ only in their button count as equal.
        return new EqualsBuilder()
                .append(title, that.title)
                .append(message, that.message)
                .append(message2, that.message2)
                .append(screenHeading, that.screenHeading)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four strings as equals, so equal headers produce the same hash.
        return new HashCodeBuilder()
                .append(title)
                .append(message)
                .append(message2)
                .append(screenHeading)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these five values back in this same order, so a new field
        // must be added at the same position in both places.
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(message2);
        dest.writeString(screenHeading);
        dest.writeParcelable(ctaButton, flags);
    }

    protected CommonHeaderModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        message2 = in.readString();
        screenHeading = in.readString();
        ctaButton = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommonHeaderModel> CREATOR = new Parcelable.Creator<CommonHeaderModel>() {
        @Override
        public CommonHeaderModel createFromParcel(Parcel source) {
            return new CommonHeaderModel(source);
        }

        @Override
        public CommonHeaderModel[] newArray(int size) {
            return new CommonHeaderModel[size];
        }
    };
}
