/*
 * Holds the server response for an account-credit detail page: image name, title, amount, message,
 * change explanations, detail sections and a presentation style, layered on BaseResponse. Builder2
 * gathers the values, calls the six-argument constructor and then applies explanations, sections
 * and presentation style through setters. buildResponseHandlingEven turns the response into an
 * event that replaces the current screen with an AccountCreditDetailFragment. Parceling writes the
 * BaseResponse state first and then these seven fields. The private Parcel constructor must read
 * them in the same order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.AccountCreditDetailFragment;

public class AccountCreditDetailResponse extends BaseResponse {
    public static final Parcelable.Creator<AccountCreditDetailResponse> CREATOR = new Parcelable.Creator<AccountCreditDetailResponse>() {
        @Override
        public AccountCreditDetailResponse createFromParcel(Parcel parcel) {
            return createAccountCreditDetailResponse(parcel);
        }

        @Override
        public AccountCreditDetailResponse[] newArray(int size) {
            return newAccountCreditDetailResponseArray(size);
        }

        public AccountCreditDetailResponse createAccountCreditDetailResponse(Parcel parcel) {
            return new AccountCreditDetailResponse(parcel);
        }

        public AccountCreditDetailResponse[] newAccountCreditDetailResponseArray(int size) {
            return new AccountCreditDetailResponse[size];
        }
    };
    private String imageName;
    private String title;
    private String amount;
    private String message;
    private ChangeExplanations explanations;
    private List<DetailSection> sections;
    /**
     * This class's own copy of the presentation style; the overriding accessors below read and
     * write it instead of BaseResponse's.
     */
    private String presentationStyle;

    /**
     * Overrides the BaseResponse accessor, so callers and Builder2.build see the value stored in
     * this class's field. That field is also the one written to the parcel.
     */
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
     * Hands page type and screen heading to BaseResponse and stores the four display strings.
     * Explanations, sections and presentation style remain null until set.
     */
    public AccountCreditDetailResponse(String pageType, String screenHeading, String imageName, String title, String amount, String message) {
        super(pageType, screenHeading);
        this.imageName = imageName;
        this.title = title;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AccountCreditDetailFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeParcelable(explanations, flags);
        dest.writeTypedList(sections);
        dest.writeString(presentationStyle);
    }

    /**
     * Field order is base state, imageName, title, amount, message, explanations, sections,
     * presentationStyle. A change here needs the same change in writeToParcel.
     */
    private AccountCreditDetailResponse(Parcel parcel) {
        super(parcel);
        imageName = parcel.readString();
        title = parcel.readString();
        amount = parcel.readString();
        message = parcel.readString();
        explanations = parcel.readParcelable(ChangeExplanations.class.getClassLoader());
        sections = parcel.createTypedArrayList(DetailSection.CREATOR);
        presentationStyle = parcel.readString();
    }

    /**
     * Fluent builder requiring only page type and screen heading. Each with-method overwrites its
     * field and returns this builder, so later calls win over earlier ones.
     */
    public static class Builder2 {
        private String amount;
        private String imageName;
        private List<DetailSection> sections;
        private ChangeExplanations explanations;
        private String message;
        private String presentationStyle;
        private String title;
        private String pageType;
        private String screenHeading;

        public Builder2(String pageType, String screenHeading) {
            this.pageType = pageType;
            this.screenHeading = screenHeading;
        }

        public Builder2 withImageName(String imageName) {
            this.imageName = imageName;
            return this;
        }

        public Builder2 withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder2 withAmount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder2 withMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder2 withExplanations(ChangeExplanations explanations) {
            this.explanations = explanations;
            return this;
        }

        public Builder2 withSections(List<DetailSection> sections) {
            this.sections = sections;
            return this;
        }

        public Builder2 withPresentationStyle(String presentationStyle) {
            this.presentationStyle = presentationStyle;
            return this;
        }

        /**
         * Constructs the response, then applies explanations, sections and presentation style.
         * Because setPresentationStyle is overridden here, the style lands in this class's field
         * and is kept across parceling.
         */
        public AccountCreditDetailResponse build() {
            AccountCreditDetailResponse action = new AccountCreditDetailResponse(pageType, screenHeading,
                    imageName, title, amount, message);
            action.setExplanations(explanations);
            action.setSections(sections);
            action.setPresentationStyle(presentationStyle);
            return action;
        }
    }
}
