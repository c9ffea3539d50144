/*
 * Carries the content of the taxes and fees detail screen. Four strings are set at construction
 * (image name, title, amount and message), while change explanations, a TaxesDetailList rows list
 * and a presentation style are set later. Builder2 collects every value, and build creates the
 * response through the constructor, then applies the three setters. For Android parcels the base
 * response writes its part first and this class appends its own fields in a fixed order.
 * buildResponseHandlingEven wraps a TaxesFeesDetailFragment made from this response in a
 * replace-fragment event.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.TaxesFeesDetailFragment;

public class TaxesFeesDetailResponse extends BaseResponse {




    private final String imageName;
    private final String title;
    private final String amount;
    private final String message;
    /**
     * Not final because Builder2 or the parcel constructor sets it after construction; it is null
     * when never supplied.
     */
    private ChangeExplanations changeExplanations;
    private List<com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList> taxesDetails;
    /**
     * Kept here and exposed through the overridden getter and setter instead of going through the
     * BaseResponse constructor; it is null until set.
     */
    private String presentationStyle;

    public TaxesFeesDetailResponse(String pagetype, String screenHeading, String imageName, String title, String amount, String message) {
        super(pagetype, screenHeading);

        this.imageName = imageName;
        this.title = title;
        this.amount = amount;
        this.message = message;
    }

    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public String getTitle() { return title; }
    public String getAmount() { return amount; }


    public ChangeExplanations getChangeExplanations() { return changeExplanations; }

    public List<com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList> getTaxesDetails() {
        return taxesDetails;
    }

    public void setChangeExplanations(ChangeExplanations changeExplanations) {
        this.changeExplanations = changeExplanations;
    }

    public void setTaxesDetails(List<com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList> taxesDetails) {
        this.taxesDetails = taxesDetails;
    }

    /**
     * Creates a TaxesFeesDetailFragment from this response and returns an event that replaces the
     * current fragment with it, carrying this response too.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(TaxesFeesDetailFragment.newInstance(this), this);
    }

    public static class Builder2 {
        private String pageType;
        private String screenHeading;
        private  String imageName;
        private  String title;
        private  String amount;
        private  String message;
        private  ChangeExplanations changeExplanations;
        private  List<com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList> taxesDetails;
        private  String presentationStyle;

        /**
         * Only page type and screen heading are required. Skipping any with call leaves that field
         * null in the built response.
         */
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

        public Builder2 withChangeExplanations(ChangeExplanations changeExplanations) {
            this.changeExplanations = changeExplanations;
            return this;
        }

        public Builder2 withTaxesDetails(List<com.cybemex.mobilefirst.billnpayment.models.viewbill.taxesnfees.TaxesDetailList> taxesDetails) {
            this.taxesDetails = taxesDetails;
            return this;
        }

        public Builder2 withPresentationStyle(String presentationStyle) {
            this.presentationStyle = presentationStyle;
            return this;
        }


        /**
         * The four final fields must go through the constructor, so only the remaining three are
         * applied by setter. Calling build twice yields two separate responses that share the same
         * taxes list reference.
         */
        public TaxesFeesDetailResponse build() {
            TaxesFeesDetailResponse taxesFeesDetailResponse= new TaxesFeesDetailResponse(pageType,screenHeading,imageName,title,amount,message);
            taxesFeesDetailResponse.setChangeExplanations(changeExplanations);
            taxesFeesDetailResponse.setTaxesDetails(taxesDetails);
            taxesFeesDetailResponse.setPresentationStyle(presentationStyle);
            return taxesFeesDetailResponse;
        }


    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters here. The private parcel constructor calls super(in) and then reads these
        // seven values in exactly this sequence, so any change here must be mirrored there.
        super.writeToParcel(dest, flags);
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeParcelable(changeExplanations, flags);
        dest.writeTypedList(taxesDetails);
        dest.writeString(presentationStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TaxesFeesDetailResponse> CREATOR = new Parcelable.Creator<TaxesFeesDetailResponse>() {
        @Override
        public TaxesFeesDetailResponse createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public TaxesFeesDetailResponse[] newArray(int size)
        {
            return createArray(size);
        }
        public TaxesFeesDetailResponse parseParcel(Parcel in)
        {
            return new TaxesFeesDetailResponse(in);
        }

        public TaxesFeesDetailResponse[] createArray(int size)
        {
            return new TaxesFeesDetailResponse[size];
        }

    };

    /**
     * Only CREATOR calls this. Each read mirrors a write in writeToParcel, and a null explanations
     * object or null rows list comes back as null.
     */
    private TaxesFeesDetailResponse(Parcel in) {
        super(in);
        imageName = in.readString();
        title = in.readString();
        amount = in.readString();
        message = in.readString();
        changeExplanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        // Pairs with writeTypedList; each element is rebuilt by TaxesDetailList.CREATOR.
        taxesDetails = in.createTypedArrayList(TaxesDetailList.CREATOR);
        presentationStyle = in.readString();
    }
}
