/*
 * Wraps a truck roll confirmation response so the setup response handling can show it. The public
 * constructor passes header, page, footer, business error and page map straight to
 * SetupBaseResponseModel, and the Parcel constructor and CREATOR rebuild it through that same base
 * class. The class adds no field of its own, so whatever the base writeToParcel writes is exactly
 * what is read back. When the response is handled, buildResponseHandlingEven wraps a new
 * TruckRollConfirmationFragment built from this model in a replace-fragment event.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;

import java.util.Map;

import unnamed.TruckRollConfirmationFragment;

/**
 * Truck roll confirmation response: a header, the confirmation page with its bottom messages, a
 * footer, the business error and the page map; shown by TruckRollConfirmationFragment.
 */
public class TruckRollConfirmationModel extends SetupBaseResponseModel {

    /**
     * The page argument is a MyPlanMixAndMatchConfirmationPageModel, passed on unchanged as the
     * base page model.
     */
    public TruckRollConfirmationModel(SetupHeaderModel headerModel, MyPlanMixAndMatchConfirmationPageModel pageModel,
                                      SetupFooterModel footerModel, BusinessError businessError,
                                      Map<String, BaseResponse> pageMap) {
        super(headerModel, pageModel, footerModel, businessError, pageMap);
    }

    protected TruckRollConfirmationModel(Parcel in) {
        super(in);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses the plain replace event, not createReplaceFragmentEventInBackStack, which the Wi-Fi
        // analyzer results response uses.
        return ResponseHandlingEvent.createEventToReplaceFragment(TruckRollConfirmationFragment.newInstance(this), this);
    }

    public static final Parcelable.Creator<TruckRollConfirmationModel> CREATOR = new Parcelable.Creator<TruckRollConfirmationModel>() {
        @Override
        public TruckRollConfirmationModel createFromParcel(Parcel in) {
            return new TruckRollConfirmationModel(in);
        }

        @Override
        public TruckRollConfirmationModel[] newArray(int size) {
            return new TruckRollConfirmationModel[size];
        }
    };
}
