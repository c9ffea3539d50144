/*
 * Response model for destination selection that keeps no state beyond SetupBaseResponseModel. Its
 * constructors and writeToParcel delegate entirely to the superclass, so a parcel holds only
 * superclass fields and is read back by the superclass constructor alone.
 * buildResponseHandlingEven creates a DestinationSelectionFragment from this model and gives it,
 * with the model, to ResponseHandlingEvent.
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

import unnamed.DestinationSelectionFragment;

public class IntlPlanCountrySelectionModelNew extends SetupBaseResponseModel {

    /**
     * Forwards header, page, footer, business error and links to the superclass without change.
     */
    public IntlPlanCountrySelectionModelNew(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> links) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError,links);
    }

    public static final Parcelable.Creator<IntlPlanCountrySelectionModelNew> CREATOR = new Parcelable.Creator<IntlPlanCountrySelectionModelNew>() {
        @Override
        public IntlPlanCountrySelectionModelNew createFromParcel(Parcel in) {
            return new IntlPlanCountrySelectionModelNew(in);
        }

        @Override
        public IntlPlanCountrySelectionModelNew[] newArray(int size) {
            return new IntlPlanCountrySelectionModelNew[size];
        }
    };

    /**
     * Reads nothing itself; the superclass constructor consumes every byte that writeToParcel
     * wrote.
     */
    public IntlPlanCountrySelectionModelNew(Parcel in) {
        super(in);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The model passes itself both into the new fragment and as the event's response, so the
        // same instance reaches both.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DestinationSelectionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only superclass state; any field added here must also be read in the Parcel
        // constructor, in the same order.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
