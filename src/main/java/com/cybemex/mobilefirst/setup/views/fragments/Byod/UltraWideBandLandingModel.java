/*
 * Wraps the server response for the plan-details landing screen and decides how it is shown. The
 * constructor hands the header, page, footer, error and bulk response map straight to the setup
 * base response, and the class adds no fields of its own. When the response is handled,
 * buildResponseHandlingEven builds the plan-details fragment from this response and requests a
 * fragment replacement in the back stack.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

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

import unnamed.UltraWideBandPlanDetailsFragment;

public class UltraWideBandLandingModel extends SetupBaseResponseModel {
    public UltraWideBandLandingModel(SetupHeaderModel header, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError error, Map<String, BaseResponse> bulkResponseMap) {
        super(header, pageModel, footerModel, error, bulkResponseMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this whole response, so the page model and items it needs travel
        // inside it. The same response is also given to the event as its second argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                UltraWideBandPlanDetailsFragment.createWithResponse(this),
                this
        );
    }

    public static final Parcelable.Creator<UltraWideBandLandingModel> CREATOR = new Parcelable.Creator<UltraWideBandLandingModel>() {
        @Override
        public UltraWideBandLandingModel createFromParcel(Parcel in) {
            return new UltraWideBandLandingModel(in);
        }

        @Override
        public UltraWideBandLandingModel[] newArray(int size) {
            return new UltraWideBandLandingModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // There are no extra fields, so delegating both writing and reading to the base keeps them
        // symmetric.
        super.writeToParcel(dest, flags);
    }

    protected UltraWideBandLandingModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
