/*
 * Wraps a PayBillViewModel as a page response and picks which pay-bill fragment to show based on
 * it. Parcelling writes the view model after BaseResponse's own data and reads it back in the same
 * order. Both branches of buildResponseHandlingEven use the back-stack replace event, so they
 * differ only in the fragment they build.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.PayBillWithPaymentMethodsFragment;
import unnamed.PayBillWithoutPaymentMethodsFragment;

public final class PaymentResponse extends BaseResponse {
    private PayBillViewModel payBillViewModel;

    public PaymentResponse(String pageType, String title, PayBillViewModel payBillViewModel, BusinessError businessError) {
        super(pageType, title);
        this.payBillViewModel = payBillViewModel;
        // businessError is not declared in this class, so it is the BaseResponse field; it is set
        // here, not passed to the super constructor.
        this.businessError = businessError;
    }

    private PaymentResponse(Parcel in) {
        super(in);
        // Must come after super(in), because writeToParcel writes the BaseResponse part first.
        this.payBillViewModel = in.readParcelable(PayBillViewModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentResponse> CREATOR = new Parcelable.Creator<PaymentResponse>() {
        @Override
        public PaymentResponse createFromParcel(Parcel in) {
            return new PaymentResponse(in);
        }

        @Override
        public PaymentResponse[] newArray(int size) {
            return new PaymentResponse[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(payBillViewModel, flags);
    }

    public PayBillViewModel getPayBillViewModel() {
        return payBillViewModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // payBillViewModel must be non-null here. When it has saved payment methods, the fragment
        // that lists them is built; otherwise the form without them is built.
        if (payBillViewModel.hasSavedPaymentMethods()) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PayBillWithPaymentMethodsFragment.newInstance(this), this);
        } else {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PayBillWithoutPaymentMethodsFragment.newInstance(this), this);
        }
    }

}
