/*
 * A setup response model with no fields of its own. The constructor forwards header, page, footer,
 * error and flow to SetupBaseResponseModel, and buildResponseHandlingEven turns the response into
 * an event that replaces the current fragment with a ViewOrderAddressFragment built from this
 * instance. Parceling is left wholly to the superclass, and the Creator routes createFromParcel
 * and newArray through two named helpers.
 */
package com.cybemex.mobilefirst.setup.models.vieworders;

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

import unnamed.ViewOrderAddressFragment;

public class AddressResponseModel
        extends SetupBaseResponseModel {

    public AddressResponseModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel,
            SetupFooterModel setupFooterModel, BusinessError error, Map<String, BaseResponse> flow) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, error, flow);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same instance is both the fragment's source and the event's response, so both see
        // one set of data.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(ViewOrderAddressFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }

    /**
     * Reads back only what super.writeToParcel wrote. A field added here needs a write after the
     * super call and a read after super(in), in the same order.
     */
    protected AddressResponseModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<AddressResponseModel> CREATOR = new Parcelable
            .Creator<AddressResponseModel>() {
        public AddressResponseModel createAddressResponseModel(Parcel source) {
            return new AddressResponseModel(source);
        }

        public AddressResponseModel[] newAddressResponseModelArray(int size) {
            return new AddressResponseModel[size];
        }

        @Override
        public AddressResponseModel createFromParcel(Parcel source) {
            return createAddressResponseModel(source);
        }

        @Override
        public AddressResponseModel[] newArray(int size) {
            return newAddressResponseModelArray(size);
        }
    };
}
