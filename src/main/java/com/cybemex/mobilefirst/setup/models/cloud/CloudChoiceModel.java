/*
 * Response model for the cloud choice step that adds no fields to its parent. When handled, it
 * builds a fragment from itself and asks for that fragment to replace the current one while being
 * kept in the back stack. Parceling goes to the parent in both directions, so a parcelled copy
 * gets back the same header, page, footer, error and link map.
 */
package com.cybemex.mobilefirst.setup.models.cloud;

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

import unnamed.CloudChoiceFragmentHelper;

/**
 * CloudChoiceModel file
 *
 */
public class CloudChoiceModel extends SetupBaseResponseModel {

    public CloudChoiceModel(SetupHeaderModel header, SetupPageModel page,
                            SetupFooterModel footer, BusinessError error,
                            Map<String, BaseResponse> linkMap) {
        super(header, page, footer, error, linkMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads exactly what writeToParcel wrote, which is only the parent's state.
     */
    public CloudChoiceModel(Parcel in) {
        super(in);
    }


    public static final Parcelable.Creator<CloudChoiceModel> CREATOR = new Parcelable.Creator<CloudChoiceModel>() {
        @Override
        public CloudChoiceModel createFromParcel(Parcel source) {
            return new CloudChoiceModel(source);
        }

        @Override
        public CloudChoiceModel[] newArray(int size) {
            return new CloudChoiceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike a plain replace, this event names the back stack. The fragment helper receives
        // this model as its data.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(CloudChoiceFragmentHelper.newInstance(this), this);
    }
}
