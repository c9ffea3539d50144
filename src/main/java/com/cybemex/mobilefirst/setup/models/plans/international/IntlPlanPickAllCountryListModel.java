/*
 * Setup response that shows the full country list for an international plan.
 * buildResponseHandlingEven builds a CountryListController from this response and returns a
 * replace-fragment event with back stack that also carries this response. Parceling is delegated
 * entirely to SetupBaseResponseModel, as this class has no fields.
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

import unnamed.CountryListController;

public class IntlPlanPickAllCountryListModel extends SetupBaseResponseModel {
    public IntlPlanPickAllCountryListModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
                                           SetupFooterModel setupFooterModel, BusinessError businessError,
                                           Map<String, BaseResponse> stringBaseResponseMap) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError, stringBaseResponseMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is given to newInstance and to the event, so both see one response
        // object.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CountryListController
                .newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only superclass state, and the Parcel constructor reads the same through
        // super(in), so adding a field here means changing both methods.
        super.writeToParcel(dest, flags);
    }

    protected IntlPlanPickAllCountryListModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds through the protected constructor, so the subtype survives a round trip.
     */
    public static final Parcelable.Creator<IntlPlanPickAllCountryListModel> CREATOR = new Parcelable.Creator<IntlPlanPickAllCountryListModel>() {
        @Override
        public IntlPlanPickAllCountryListModel createFromParcel(Parcel in) {
            return new IntlPlanPickAllCountryListModel(in);
        }

        @Override
        public IntlPlanPickAllCountryListModel[] newArray(int size) {
            return new IntlPlanPickAllCountryListModel[size];
        }
    };
}
