/*
 * Carries the content of the surcharge detail screen. An image name, title, amount and message are
 * fixed at construction, while change explanations, a list of SurchargeDetailList rows and a
 * presentation style are set afterwards. Builder2 gathers all of these, and build passes the fixed
 * four to the constructor before calling the setters. The object crosses Android parcels with the
 * base response fields first and its own fields after. buildResponseHandlingEven turns it into an
 * event that replaces the current fragment with a SurchargeDetailFragment made from this response.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge.ChangeExplanations;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.SurchargeDetailFragment;

public class SurchargeDetailResponse extends BaseResponse {




    private final String imageName;
    private final String title;
    private final String amount;
    private final String message;
    /**
     * Mutable, unlike the four fields above, because Builder2 and the parcel constructor set it
     * after construction; it may stay null.
     */
    private ChangeExplanations changeExplanations;
    private List<com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList> surchargeDetails;
    /**
     * Set by setPresentationStyle rather than passed to the BaseResponse constructor, so it is
     * null until Builder2 or a caller sets it.
     */
    private String presentationStyle;

    public SurchargeDetailResponse(String pagetype, String screenHeading, String imageName, String title, String amount, String message) {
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

    public List<com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList> getSurchargeDetails() {
        return surchargeDetails;
    }

    public void setChangeExplanations(ChangeExplanations changeExplanations) {
        this.changeExplanations = changeExplanations;
    }

    public void setSurchargeDetails(List<com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList> surchargeDetails) {
        this.surchargeDetails = surchargeDetails;
    }

    /**
     * Hands this whole response to SurchargeDetailFragment.newInstance and wraps the new fragment
     * in a replace-fragment event, passing this response as well.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(SurchargeDetailFragment.newInstance(this), this);
    }

    public static class Builder2 {
        private String pageType;
        private String screenHeading;
        private  String imageName;
        private  String title;
        private  String amount;
        private  String message;
        private  ChangeExplanations changeExplanations;
        private  List<com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList> surchargeDetails;
        private  String presentationStyle;

        /**
         * Page type and screen heading are the only values the builder needs up front. Every other
         * field left unset reaches the response as null.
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

        public Builder2 withSurchargeDetails(List<com.cybemex.mobilefirst.billnpayment.models.viewbill.surcharge.SurchargeDetailList> surchargeDetails) {
            this.surchargeDetails = surchargeDetails;
            return this;
        }

        public Builder2 withPresentationStyle(String presentationStyle) {
            this.presentationStyle = presentationStyle;
            return this;
        }


        /**
         * Calls the constructor first for the final fields, then the setters for the mutable ones.
         * A null surcharge list here is written to the parcel as a null list and restored as null.
         */
        public SurchargeDetailResponse build() {
            SurchargeDetailResponse surchargeDetailResponse = new SurchargeDetailResponse(pageType,screenHeading,imageName,title,amount,message);
            surchargeDetailResponse.setChangeExplanations(changeExplanations);
            surchargeDetailResponse.setSurchargeDetails(surchargeDetails);
            surchargeDetailResponse.setPresentationStyle(presentationStyle);
            return surchargeDetailResponse;
        }


    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the parcel constructor calls super(in) before reading
        // these. The seven writes below must stay in the same order as the reads there.
        super.writeToParcel(dest, flags);
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        dest.writeParcelable(changeExplanations, flags);
        dest.writeTypedList(surchargeDetails);
        dest.writeString(presentationStyle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SurchargeDetailResponse> CREATOR = new Parcelable.Creator<SurchargeDetailResponse>() {
        @Override
        public SurchargeDetailResponse createFromParcel(Parcel in) {
            return parseParcel(in);
        }

        @Override
        public SurchargeDetailResponse[] newArray(int size)
        {
            return createArray(size);
        }
        public SurchargeDetailResponse parseParcel(Parcel in)
        {
            return new SurchargeDetailResponse(in);
        }

        public SurchargeDetailResponse[] createArray(int size)
        {
            return new SurchargeDetailResponse[size];
        }

    };

    /**
     * Private and reached only through CREATOR. It reads in the order writeToParcel writes: base
     * fields, four strings, explanations, rows, then presentation style.
     */
    private SurchargeDetailResponse(Parcel in) {
        super(in);
        imageName = in.readString();
        title = in.readString();
        amount = in.readString();
        message = in.readString();
        changeExplanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        // Rebuilds each row through SurchargeDetailList.CREATOR, pairing with the writeTypedList
        // call in writeToParcel.
        surchargeDetails = in.createTypedArrayList(SurchargeDetailList.CREATOR);
        presentationStyle = in.readString();
    }
}
