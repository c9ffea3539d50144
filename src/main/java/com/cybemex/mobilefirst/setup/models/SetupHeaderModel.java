/*
 * A screen header with a title, two messages, a screen heading and an optional call-to-action
 * Action. It is built through Builder2, is also a SetupItemModel for recycler lists, and can be
 * parcelled. The builder has no setter for the call-to-action, so it is attached afterwards with
 * setCTAButton. Equality and hashing use the four strings only. Parceling writes the four strings
 * and then the action, and reads them in that order.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupItemModel;
import unnamed.ToStringHelper;

/**
 * SetupHeaderModel
 *
 */
public class SetupHeaderModel implements Parcelable, SetupItemModel {

    /**
     * The Title
     */
    private String title;


    /**
     * The Message
     */
    private String message;


    /**
     * A second message line; it is built, parcelled and compared just like message.
     */
    private String message2;


    /**
     * The Screen Heading
     */
    private String screenHeading;

    /**
     * The screen level CTA button, if needed :)
     */
    private Action ctaButton;

    public static final Creator<SetupHeaderModel> CREATOR = new Creator<SetupHeaderModel>() {
        @Override
        public SetupHeaderModel createFromParcel(final Parcel in) {
            return new SetupHeaderModel(in);
        }

        @Override
        public SetupHeaderModel[] newArray(final int size) {
            return new SetupHeaderModel[size];
        }
    };


    /**
     * Copies every builder field; Builder2 has no setter for ctaButton, so a built header starts
     * with a null action.
     */
    private SetupHeaderModel(Builder2 builder2) {
        this.title = builder2.title;
        this.message = builder2.message;
        this.message2 = builder2.message2;
        this.screenHeading = builder2.screenHeading;
        this.ctaButton = builder2.ctaButton;


    }

    public String getMessage2() {
        return message2;
    }

    /**
     * Gets the Title
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the message
     *
     * @return message
     */
    public String getMessage() {
        return message;
    }


    /**
     * Gets SCreen Heading
     *
     * @return
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * Set Screen Heading
     *
     * @param screenHeading
     */
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * Get the cta button
     * @return
     */
    public Action getCTAButton() {
        return ctaButton;
    }

    /**
     * Set the cta button
     *
     * @param ctaButton - Action
     */
    public void setCTAButton(Action ctaButton) {
        this.ctaButton = ctaButton;
    }

    /**
     * The entry point for building a header; each Builder2 setter returns the builder so calls can
     * be chained.
     */
    public static Builder2 builder() {
        return new Builder2();
    }

    /**
     * Mirrors the model's fields; any field left unset reaches the model as null.
     */
    public static final class Builder2 {
        private String title;
        private String message;
        private String message2;
        private String screenHeading;
        private Action ctaButton;

        private Builder2() {
        }

        public Builder2 setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder2 setMessage(String message) {
            this.message = message;
            return this;
        }


        public Builder2 setMessage2(String message2) {
            this.message2 = message2;
            return this;
        }

        /**
         * Fills the model's screenHeading field.
         */
        public Builder2 setScreenHeading2(String screenHeading) {
            this.screenHeading = screenHeading;
            return this;
        }




        /**
         * Each call builds a new header from the builder's current values.
         */
        public SetupHeaderModel build() {
            return new SetupHeaderModel(this);
        }
    }
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHeaderModel that = (SetupHeaderModel) o;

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
        return ToStringHelper.buildString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(message2);
        dest.writeString(screenHeading);
        dest.writeParcelable(ctaButton, flags);
    }

    /**
     * Must read in exactly the order writeToParcel writes: four strings, then the action.
     */
    protected SetupHeaderModel(final Parcel in) {
        title = in.readString();
        message = in.readString();
        message2 = in.readString();
        screenHeading = in.readString();
        ctaButton = in.readParcelable(Action.class.getClassLoader());
    }
}
