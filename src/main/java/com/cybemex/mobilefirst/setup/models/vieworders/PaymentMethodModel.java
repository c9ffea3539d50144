/*
 * Setup response for the payment-method screen that reuses SetupBaseResponseModel's fields and
 * parcel layout unchanged. Its only behaviour is choosing the screen: buildResponseHandlingEven
 * wraps this response in a PaymentMethodFragment2 and returns an event that replaces the current
 * fragment.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.PaymentMethodFragment2;

/**
 * Setup response for the order payment-method screen. It adds no fields of its own.
 */
public class PaymentMethodModel extends SetupBaseResponseModel {

    public PaymentMethodModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
            SetupFooterModel setupFooterModel, BusinessError error, Map<String, BaseResponse> flow) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, error, flow);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this very response through newInstance, so it reads its header,
        // page and footer from here.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(PaymentMethodFragment2.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes only the base fields. Any field added later must be written after this call and
        // read after super(in) in the same order.
        super.writeToParcel(out, flags);
    }

    protected PaymentMethodModel(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds through this class's Parcel constructor, so the object comes back as a
     * PaymentMethodModel.
     */
    public static final Parcelable.Creator<PaymentMethodModel> CREATOR = new Parcelable.Creator<PaymentMethodModel>() {
        @Override
        public PaymentMethodModel createFromParcel(Parcel source) {
            return new PaymentMethodModel(source);
        }

        @Override
        public PaymentMethodModel[] newArray(int size) {
            return new PaymentMethodModel[size];
        }
    };
}
