/*
 * Holds the server response for an account-charge detail page: image name, title, amount, message,
 * change explanations, a list of detail sections and a presentation style, on top of BaseResponse.
 * Builder2 collects these values, calls the six-argument constructor and then the setters.
 * buildResponseHandlingEven wraps the response in an event that swaps in an
 * AccountChargeDetailFragment built from it. The parcel form writes BaseResponse's state first and
 * then this class's seven fields. The private Parcel constructor reads them back in that same
 * order.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.accountcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.DetailSection;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.AccountChargeDetailFragment;

public class AccountChargeDetailResponse extends BaseResponse {
    public static final Parcelable.Creator<AccountChargeDetailResponse> CREATOR = new Parcelable.Creator<AccountChargeDetailResponse>() {
        @Override
        public AccountChargeDetailResponse createFromParcel(Parcel parcel) {
            return createAccountChargeDetailResponse(parcel);
        }

        @Override
        public AccountChargeDetailResponse[] newArray(int size) {
            return newAccountChargeDetailResponseArray(size);
        }

        public AccountChargeDetailResponse createAccountChargeDetailResponse(Parcel parcel) {
            return new AccountChargeDetailResponse(parcel);
        }

        public AccountChargeDetailResponse[] newAccountChargeDetailResponseArray(int size) {
            return new AccountChargeDetailResponse[size];
        }
    };
    /**
     * imageName has no getter here and is only carried through the constructor and the parcel.
     */
    private String imageName;
    private String title;
    private String amount;
    private String message;
    private ChangeExplanations explanations;
    private List<DetailSection> sections;
    /**
     * This class declares no accessor for this field; it is assigned only when a parcel is read.
     */
    private String presentationStyle;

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
     * Passes page type and screen heading to BaseResponse and keeps the four display strings.
     * Explanations and sections stay null until their setters run.
     */
    public AccountChargeDetailResponse(String pageType, String screenHeading, String imageName, String title, String amount, String message) {
        super(pageType, screenHeading);
        this.imageName = imageName;
        this.title = title;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AccountChargeDetailFragment.newInstance(this), this);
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
     * Reads back in exactly the order writeToParcel wrote: base state, imageName, title, amount,
     * message, explanations, sections, presentationStyle.
     */
    private AccountChargeDetailResponse(Parcel parcel) {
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
     * Fluent builder whose only required values are page type and screen heading. Every
     * with-method stores its argument and returns the same builder, and fields never set stay null
     * in the built response.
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
         * Builds through the public constructor, then sets explanations, sections and presentation
         * style. setPresentationStyle is not declared in this class, so that call goes to the
         * inherited BaseResponse method.
         */
        public AccountChargeDetailResponse build() {
            AccountChargeDetailResponse action = new AccountChargeDetailResponse(pageType, screenHeading,
                    imageName, title, amount, message);
            action.setExplanations(explanations);
            action.setSections(sections);
            action.setPresentationStyle(presentationStyle);
            return action;
        }
    }
}
