/*
 * Response model for the pay-go price details screen. It wraps the standard header, page, footer,
 * business error and linked-pages map, and adds no state of its own. On handling, it creates a
 * PayGoPriceDetailsFragment around itself and asks the controller to replace the current fragment
 * with it. Parceling is left entirely to the superclass.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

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

import unnamed.PayGoPriceDetailsFragment;

public class PayGoPriceDetailsModel extends SetupBaseResponseModel {

    public PayGoPriceDetailsModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> mapPages) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, mapPages);
    }

    /**
     * Method provides the details about the How the response data should be
     * handle by the controller.
     *
     * @return ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this model instance directly, so the screen reads its page data
        // from the same object that the event carries.
        PayGoPriceDetailsFragment fragment = PayGoPriceDetailsFragment.newInstance(this);
        return ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // With no extra fields, the parcel layout is the superclass layout, and the protected
        // Parcel constructor correspondingly reads nothing more.
        super.writeToParcel(dest, flags);
    }

    protected PayGoPriceDetailsModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PayGoPriceDetailsModel> CREATOR = new Parcelable.Creator<PayGoPriceDetailsModel>() {
        @Override
        public PayGoPriceDetailsModel createFromParcel(Parcel source) {
            return new PayGoPriceDetailsModel(source);
        }

        @Override
        public PayGoPriceDetailsModel[] newArray(int size) {
            return new PayGoPriceDetailsModel[size];
        }
    };
}
