/*
 * A setup response model with no state of its own. The constructor forwards header, page, footer,
 * error and flow to SetupBaseResponseModel. When the response is handled, it asks for the current
 * fragment to be replaced by a RetailVerificationLandingFragment built from this instance.
 * Parceling is left entirely to the superclass.
 */
package com.cybemex.mobilefirst.setup.models.verification;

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

import unnamed.RetailVerificationLandingFragment;

public class RetailVerficationModel extends SetupBaseResponseModel {

    public RetailVerficationModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError error, Map<String, BaseResponse> flow) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, error, flow);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance goes to the fragment factory and to the event, so the fragment shows
        // exactly the data the event carries.
        return ResponseHandlingEvent.createEventToReplaceFragment(RetailVerificationLandingFragment.newInstance(this), this);
    }

    /**
     * The overridden Creator methods delegate to the two named helpers, and createFromParcel ends
     * in the protected Parcel constructor.
     */
    public static final Parcelable.Creator<RetailVerficationModel> CREATOR = new Parcelable.Creator<RetailVerficationModel>() {
        public RetailVerficationModel createRetailVerficationModel(Parcel in) {
            return new RetailVerficationModel(in);
        }

        public RetailVerficationModel[] newRetailVerficationModelArray(int size) {
            return new RetailVerficationModel[size];
        }

        @Override
        public RetailVerficationModel createFromParcel(Parcel in) {
            return createRetailVerficationModel(in);
        }

        @Override
        public RetailVerficationModel[] newArray(int size) {
            return newRetailVerficationModelArray(size);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads only what super.writeToParcel wrote. A field added to this class needs a write after
     * the super call and a read after super(in), in the same order.
     */
    protected RetailVerficationModel(Parcel in) {
        super(in);
    }
}
