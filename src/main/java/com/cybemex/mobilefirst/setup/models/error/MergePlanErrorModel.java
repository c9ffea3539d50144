/*
 * Setup response used for a merge-plan error. It holds the header, page, footer, business error
 * and response map that SetupBaseResponseModel stores and adds no fields. On handling it replaces
 * the current fragment with one made by MergePlanErrorEventFactory from this model.
 */
package com.cybemex.mobilefirst.setup.models.error;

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

import unnamed.MergePlanErrorEventFactory;

public class MergePlanErrorModel extends SetupBaseResponseModel {

    public MergePlanErrorModel(SetupHeaderModel header, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businessError, Map<String, BaseResponse> map) {
        super(header, pageModel, footerModel, businessError, map);
    }

    /**
     * Used by CREATOR; the whole Parcel layout belongs to SetupBaseResponseModel.
     */
    protected MergePlanErrorModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MergePlanErrorModel> CREATOR = new Parcelable.Creator<MergePlanErrorModel>() {
        public MergePlanErrorModel createFromParcel(Parcel in) {
            return new MergePlanErrorModel(in);
        }

        public MergePlanErrorModel[] newArray(int size) {
            return new MergePlanErrorModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The model is passed to the factory and as the event's response.
        return ResponseHandlingEvent.createEventToReplaceFragment(MergePlanErrorEventFactory.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing else to write. Any field added here must be written after this call and read
        // after super(in), in the same order.
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
