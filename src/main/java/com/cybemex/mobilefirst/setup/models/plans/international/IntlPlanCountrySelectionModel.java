/*
 * Response model for country selection that adds no fields of its own. Both constructors and
 * writeToParcel pass straight through to SetupBaseResponseModel, so its parcel form is exactly the
 * superclass form. Its one behavior of its own is buildResponseHandlingEven, which builds an
 * IntlPlanCountrySelectionFragment from this model and passes it with the model to
 * ResponseHandlingEvent.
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

import unnamed.IntlPlanCountrySelectionFragment;

public class IntlPlanCountrySelectionModel extends SetupBaseResponseModel {

    /**
     * Passes header, page, footer, business error and links unchanged to the superclass.
     */
    public IntlPlanCountrySelectionModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> links) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, businessError,links);
    }

    public static final Parcelable.Creator<IntlPlanCountrySelectionModel> CREATOR = new Parcelable.Creator<IntlPlanCountrySelectionModel>() {
        @Override
        public IntlPlanCountrySelectionModel createFromParcel(Parcel in) {
            return new IntlPlanCountrySelectionModel(in);
        }

        @Override
        public IntlPlanCountrySelectionModel[] newArray(int size) {
            return new IntlPlanCountrySelectionModel[size];
        }
    };

    /**
     * The superclass constructor reads the whole parcel, which matches writeToParcel writing only
     * superclass state.
     */
    public IntlPlanCountrySelectionModel(Parcel in) {
        super(in);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlPlanCountrySelectionFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing beyond the superclass is written, matching the Parcel constructor, which reads
        // nothing more; adding a field means changing both.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
