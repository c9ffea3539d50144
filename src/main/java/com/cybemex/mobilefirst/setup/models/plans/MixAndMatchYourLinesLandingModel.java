/*
 * Response model for the your-lines landing page. Handling the response always replaces the
 * current fragment with SetupPlanMixMatchYourLinesFragment, built from this model. It keeps no
 * fields of its own, so its Parcel form is exactly what the base class writes and reads.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import unnamed.SetupPlanMixMatchYourLinesFragment;

public class MixAndMatchYourLinesLandingModel extends SetupBaseResponseModel {

    public MixAndMatchYourLinesLandingModel(SetupHeaderModel headerModel,
            SetupPageModel pageModel, SetupFooterModel footerModel,
            BusinessError businessError, Map<String, BaseResponse> parsedMap) {
        super(headerModel, pageModel, footerModel, businessError, parsedMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike the review model, there is no page-type check here. The same fragment is built
        // for every page type, and the model itself goes both into the fragment and into the
        // event.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(
                        SetupPlanMixMatchYourLinesFragment.newInstance(this),
                        this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base fields are written. Adding a field here needs a matching read after super(in)
        // below, at the same position.
        super.writeToParcel(dest, flags);
    }

    protected MixAndMatchYourLinesLandingModel(Parcel in) {
        super(in);
    }

    /**
     * Parcelable creator that rebuilds the landing model through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<MixAndMatchYourLinesLandingModel> CREATOR = new
            Parcelable.Creator<MixAndMatchYourLinesLandingModel>() {
        @Override
        public MixAndMatchYourLinesLandingModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesLandingModel(source);
        }

        @Override
        public MixAndMatchYourLinesLandingModel[] newArray(int size) {
            return new MixAndMatchYourLinesLandingModel[size];
        }
    };
}
