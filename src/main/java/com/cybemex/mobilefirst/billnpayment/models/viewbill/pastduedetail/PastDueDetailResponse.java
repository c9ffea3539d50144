/*
 * Models a past-due detail page with image name, title, amount, message, change explanations, a
 * list of DetailSection rows and a presentation style, layered over the base page type and
 * heading. Unlike the one-time page, the constructor also takes image name and amount, so build
 * applies only explanations, sections and presentation style through setters. The Parcel
 * constructor is private and reachable only through CREATOR, and it reads fields in the same order
 * writeToParcel writes them. Handling the response swaps in the fragment that
 * PastDueDetailFragmentFactory returns for it.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.pastduedetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.PastDueDetailFragmentFactory;

public class PastDueDetailResponse extends BaseResponse {
    private String imageName;
    private String title;
    private String amount;
    private String message;
    private ChangeExplanations explanations;
    /**
     * Kept as DetailSection items and parceled as a typed list, so each element is written by its
     * own writeToParcel and restored by DetailSection.CREATOR.
     */
    private List<DetailSection> sections;
    private String presentationStyle;

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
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

    public void setExplanations(ChangeExplanations explanations) {
        this.explanations = explanations;
    }

    public List<DetailSection> getSections() {
        return sections;
    }

    public void setSections(List<DetailSection> sections) {
        this.sections = sections;
    }

    /**
     * Sets every text field. Explanations, sections and presentation style remain null until they
     * are set.
     */
    public PastDueDetailResponse(String pageType, String heading, String imageName, String title, String amount, String message) {
        super(pageType, heading);
        this.imageName = imageName;
        this.title = title;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PastDueDetailFragmentFactory.fragmentFor(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first. The private Parcel constructor calls super(in) before reading
        // these, so the two orders line up.
        super.writeToParcel(dest, flags);
        dest.writeString(this.imageName);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.message);
        dest.writeParcelable(this.explanations, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null, so a
        // response without sections round-trips as null rather than as an empty list.
        dest.writeTypedList(this.sections);
        dest.writeString(this.presentationStyle);
    }

    /**
     * Private so that unparceling goes only through CREATOR. The reads follow writeToParcel one
     * for one, and a mismatch would assign the wrong value to every later field.
     */
    private PastDueDetailResponse(Parcel in) {
        super(in);
        this.imageName = in.readString();
        this.title = in.readString();
        this.amount = in.readString();
        this.message = in.readString();
        this.explanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        this.sections = in.createTypedArrayList(DetailSection.CREATOR);
        this.presentationStyle = in.readString();
    }

    public static final Parcelable.Creator<PastDueDetailResponse> CREATOR = new Parcelable.Creator<PastDueDetailResponse>() {
        @Override
        public PastDueDetailResponse createFromParcel(Parcel in) {
            return new PastDueDetailResponse(in);
        }

        @Override
        public PastDueDetailResponse[] newArray(int size) {
            return new PastDueDetailResponse[size];
        }
    };

    /**
     * Fields mirror the response's. pageType and screenHeading are required up front; everything
     * else is optional and stays null if its with-method is never called.
     */
    public static class Builder {
        private String pageType;
        private String screenHeading;
        private String imageName;
        private String title;
        private String amount;
        private String message;
        private ChangeExplanations explanations;
        private List<DetailSection> sections;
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

        public Builder withSections(List<DetailSection> value) {
            this.sections = value;
            return this;
        }

        public Builder withPresentationStyle(String value) {
            this.presentationStyle = value;
            return this;
        }

        /**
         * Returns a fresh response on each call. Builder fields are passed by reference, so a
         * sections list held by the builder is shared with the result.
         */
        public PastDueDetailResponse build() {
            PastDueDetailResponse response = new PastDueDetailResponse(pageType, screenHeading, imageName, title, amount, message);
            response.setExplanations(explanations);
            response.setSections(sections);
            response.setPresentationStyle(presentationStyle);
            return response;
        }
    }
}
