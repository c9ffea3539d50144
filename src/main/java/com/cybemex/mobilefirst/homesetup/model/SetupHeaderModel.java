/*
 * Carries a setup screen header's title, two messages, screen heading and a call-to-action Action,
 * built through the nested Builder2 and moved through a Parcel. The builder collects values with
 * chained setters, and build() copies them into a new model through the private constructor. Once
 * built, only the call-to-action can still be changed, through setCTAButton.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import unnamed.CardModel;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class SetupHeaderModel implements Parcelable, CardModel {
    public static final Creator<SetupHeaderModel> CREATOR =
            new Creator<SetupHeaderModel>() {
                @Override
                public SetupHeaderModel createFromParcel(Parcel in) {
                    return new SetupHeaderModel(in);
                }

                @Override
                public SetupHeaderModel[] newArray(int size) {
                    return new SetupHeaderModel[size];
                }
            };

    public int describeContents() {
        return 0;
    }

    /**
     * Reads four strings and then the Action, in the order writeToParcel writes them. A null
     * written at any position reads back as null.
     */
    protected SetupHeaderModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        message2 = in.readString();
        screenHeading = in.readString();
        ctaButton = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Copies each builder field into the model, so setter calls on the builder afterwards do not
     * alter a model already built.
     */
    private SetupHeaderModel(Builder2 builder) {
        title = builder.title;
        message = builder.message;
        message2 = builder.message2;
        screenHeading = builder.screenHeading;
        ctaButton = builder.ctaButton;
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

    /**
     * The only mutator on a built model. It replaces the Action returned by getCTAButton and
     * written last to the Parcel.
     */
    public void setCTAButton(Action ctaButton) {
        this.ctaButton = ctaButton;
    }

    public Action getCTAButton() {
        return ctaButton;
    }

    public static Builder2 builder() {
        return new Builder2();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHeaderModel model = (SetupHeaderModel) o;

        return new EqualsBuilder()
                .append(title, model.title)
                .append(message, model.message)
                .append(message2, model.message2)
                .append(screenHeading, model.screenHeading)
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
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.message2);
        dest.writeString(this.screenHeading);
        dest.writeParcelable(this.ctaButton, flags);
    }

    private String title;
    private String message;
    private String message2;
    private String screenHeading;
    private Action ctaButton;

    /**
     * Fluent builder: each setter returns this so calls chain, as in
     * builder().setTitle(t).setMessage(m).build(). Any field left unset stays null in the built
     * model.
     */
    public static final class Builder2 {
        private String title;
        private String message;
        private String message2;
        private String screenHeading;
        private Action ctaButton;

        /**
         * Private, so instances come only from SetupHeaderModel.builder().
         */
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

        public Builder2 setScreenHeading(String screenHeading) {
            this.screenHeading = screenHeading;
            return this;
        }

        /**
         * Each call creates a new model, so one builder can yield several headers that share the
         * values set so far.
         */
        public SetupHeaderModel build() {
            return new SetupHeaderModel(this);
        }
    }
}
