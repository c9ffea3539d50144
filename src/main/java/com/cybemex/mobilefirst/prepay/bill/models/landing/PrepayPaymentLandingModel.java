/*
 * Response model for the payment landing screen: a page model, a payment method module and an
 * enabled flag, on top of BaseResponse. Its only constructor is the protected Parcel one, which
 * CREATOR calls, so its fields come from unparcelling. Handling the response builds a
 * SecurityQuestionFragment from this model and returns it in a replace-fragment event. This is the
 * same path PrepayPaymentBalanceModel takes.
 */
package com.cybemex.mobilefirst.prepay.bill.models.landing;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import unnamed.SecurityQuestionFragment;

public class PrepayPaymentLandingModel extends BaseResponse {

    /**
     * Starts true, then the Parcel constructor replaces it with the stored value.
     */
    private Boolean enabledFlag = true;


    private PrepayPaymentMethodModuleModel methodModule;
    private PrepayPageModel page;


    protected PrepayPaymentLandingModel(Parcel in) {
        super(in);
        // Reads follow the write order in writeToParcel: page, method module, then flag, after the
        // base fields read by super(in).
        page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        methodModule = in.readParcelable(PrepayPaymentMethodModuleModel.class
                .getClassLoader());
        // The cast is needed because readValue returns Object. A null that was written reads back
        // as null.
        enabledFlag = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                SecurityQuestionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(page, flags);
        parcel.writeParcelable(methodModule, flags);
        // Must stay the last write so it lines up with the final readValue in the Parcel
        // constructor.
        parcel.writeValue(this.enabledFlag);
    }


    public static final Parcelable.Creator<PrepayPaymentLandingModel> CREATOR = new Parcelable.Creator<PrepayPaymentLandingModel>() {
        @Override
        public PrepayPaymentLandingModel createFromParcel(Parcel source) {
            return new PrepayPaymentLandingModel(source);
        }

        @Override
        public PrepayPaymentLandingModel[] newArray(int size) {
            return new PrepayPaymentLandingModel[size];
        }
    };
}
