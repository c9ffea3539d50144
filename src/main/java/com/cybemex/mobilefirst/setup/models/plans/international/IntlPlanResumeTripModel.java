/*
 * A response model whose handling builds an IntlResumeTripFragment from itself. It hands that
 * fragment, with itself, to ResponseHandlingEvent.createReplaceFragmentEventInBackStack. The
 * header, page, footer, business error and linked map go to SetupBaseResponseModel, and the parcel
 * holds only that superclass data.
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

import unnamed.IntlResumeTripFragment;

public class IntlPlanResumeTripModel extends SetupBaseResponseModel {

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this instance, so whatever page model was passed in is what the
        // fragment works from.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlResumeTripFragment
                        .newInstance(this),
                this);
    }
    public IntlPlanResumeTripModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
            SetupFooterModel footerModel, BusinessError businessError,
            Map<String, BaseResponse> linkedMap) {
        super(headerModel, pageModel, footerModel, businessError, linkedMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing after the superclass data, which keeps it aligned with the Parcel
        // constructor reading only through super(in).
        super.writeToParcel(dest, flags);
    }

    protected IntlPlanResumeTripModel(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this model through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<IntlPlanResumeTripModel> CREATOR = new Parcelable.Creator<IntlPlanResumeTripModel>() {
        @Override
        public IntlPlanResumeTripModel createFromParcel(Parcel source) {
            return new IntlPlanResumeTripModel(source);
        }

        @Override
        public IntlPlanResumeTripModel[] newArray(int size) {
            return new IntlPlanResumeTripModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
