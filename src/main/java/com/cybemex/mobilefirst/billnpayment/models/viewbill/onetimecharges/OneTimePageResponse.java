/*
 * Models a one-time charges page: image name, title, amount, message, change explanations and a
 * list of OneTimeDetailSection entries, plus a presentation style, on top of the base page type
 * and heading. The Builder collects values, and build feeds title and message to the constructor
 * and the rest to setters. Parceling writes the base fields first, then each own field in a fixed
 * order that the Parcel constructor reads back the same way, with sections as a typed list
 * restored through OneTimeDetailSection.CREATOR. Handling the response replaces the current
 * fragment with the one OneTimePageFragmentFactory picks for it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.onetimecharges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.OneTimePageFragmentFactory;

public class OneTimePageResponse extends BaseResponse {
    private String imageName;
    private String title;
    private String amount;
    private String message;
    private ChangeExplanations explanations;
    private List<OneTimeDetailSection> sections;
    private String presentationStyle;

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getMessage() {
        return message;
    }

    public ChangeExplanations getExplanations() {
        return explanations;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExplanations(ChangeExplanations explanations) {
        this.explanations = explanations;
    }

    public List<OneTimeDetailSection> getSections() {
        return sections;
    }

    public void setSections(List<OneTimeDetailSection> sections) {
        this.sections = sections;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    /**
     * Leaves image name, amount, explanations, sections and presentation style null. Callers that
     * need them set them afterwards, as build does.
     */
    public OneTimePageResponse(String pageType, String heading, String title, String message) {
        super(pageType, heading);
        this.title = title;
        this.message = message;
    }

    /**
     * Must mirror writeToParcel field for field. super(in) comes first because the base class
     * wrote its fields before these.
     */
    protected OneTimePageResponse(Parcel in) {
        super(in);
        this.imageName = in.readString();
        this.title = in.readString();
        this.amount = in.readString();
        this.message = in.readString();
        this.explanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        // createTypedArrayList rebuilds each section with OneTimeDetailSection.CREATOR. A null
        // list written by writeTypedList comes back as null, not as an empty list.
        this.sections = in.createTypedArrayList(OneTimeDetailSection.CREATOR);
        this.presentationStyle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageName);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.message);
        // Explanations may be null: writeParcelable records that, and readParcelable returns null
        // on the other side.
        dest.writeParcelable(this.explanations, flags);
        dest.writeTypedList(this.sections);
        dest.writeString(this.presentationStyle);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the fragment from this response and pairs the two in a replace-fragment event.
        return ResponseHandlingEvent.createEventToReplaceFragment(OneTimePageFragmentFactory.fragmentFor(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<OneTimePageResponse> CREATOR = new Parcelable.Creator<OneTimePageResponse>() {
        @Override
        public OneTimePageResponse createFromParcel(Parcel in) {
            return new OneTimePageResponse(in);
        }

        @Override
        public OneTimePageResponse[] newArray(int size) {
            return new OneTimePageResponse[size];
        }
    };

    /**
     * Collects values step by step. Each with-method stores its argument and returns the same
     * builder so calls can chain, and a later call for the same field overwrites an earlier one.
     */
    public static class Builder {
        private String pageType;
        private String screenHeading;
        private String imageName;
        private String title;
        private String amount;
        private String message;
        private ChangeExplanations explanations;
        List<OneTimeDetailSection> sections;
        private String presentationStyle;

        public Builder(String pageType, String screenHeading) {
            this.pageType = pageType;
            this.screenHeading = screenHeading;
        }

        public Builder withImageName(String value) {
            this.imageName = value;
            return this;
        }

        public Builder withTitle(String value) {
            this.title = value;
            return this;
        }

        public Builder withAmount(String value) {
            this.amount = value;
            return this;
        }

        public Builder withMessage(String value) {
            this.message = value;
            return this;
        }

        public Builder withExplanations(ChangeExplanations value) {
            this.explanations = value;
            return this;
        }

        public Builder withSections(List<OneTimeDetailSection> value) {
            this.sections = value;
            return this;
        }

        public Builder withPresentationStyle(String value) {
            this.presentationStyle = value;
            return this;
        }

        /**
         * Each call creates a new response from the current builder values. The sections list is
         * passed by reference, so later changes to that list show up in the response.
         */
        public OneTimePageResponse build() {
            OneTimePageResponse response = new OneTimePageResponse(pageType, screenHeading, title, message);
            response.setImageName(imageName);
            response.setAmount(amount);
            response.setExplanations(explanations);
            response.setSections(sections);
            response.setPresentationStyle(presentationStyle);
            return response;
        }
    }
}
