/*
 * A response model whose handling builds a RadioSelectionFragment2 from itself. It passes that
 * fragment, with itself, to ResponseHandlingEvent.createReplaceFragmentEventInBackStack. The
 * header, page, footer, business error and linked map all go to SetupBaseResponseModel, and
 * parceling carries only that superclass data.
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

import unnamed.RadioSelectionFragment2;

public class IntlPlanReplacementModel extends SetupBaseResponseModel {

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this same instance, so it sees the header, page and footer
        // given to the constructor.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RadioSelectionFragment2
                .newInstance(this), this);
    }
    public IntlPlanReplacementModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
            SetupFooterModel footerModel, BusinessError businessError,
            Map<String, BaseResponse> linkedMap) {
        super(headerModel, pageModel, footerModel, businessError, linkedMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the superclass data, which matches the Parcel constructor reading only
        // through super(in).
        super.writeToParcel(dest, flags);
    }

    protected IntlPlanReplacementModel(Parcel in) {
        super(in);
    }

    /**
     * Lets Android rebuild this model from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<IntlPlanReplacementModel> CREATOR = new Parcelable.Creator<IntlPlanReplacementModel>() {
        @Override
        public IntlPlanReplacementModel createFromParcel(Parcel source) {
            return new IntlPlanReplacementModel(source);
        }

        @Override
        public IntlPlanReplacementModel[] newArray(int size) {
            return new IntlPlanReplacementModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
