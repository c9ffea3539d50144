/*
 * Marketing page response built on the setup module's header, payload, footer and response-map
 * structure, with no state of its own. Handling it creates a fragment from this model and replaces
 * the current fragment with it. Parcelling is left to the superclass: writeToParcel and the Parcel
 * constructor only delegate, and CREATOR rebuilds a MarketingModel from the Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.issac;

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

import unnamed.MarketingFragment;

public class MarketingModel extends SetupBaseResponseModel implements Parcelable {

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(MarketingFragment.newInstance(this),this);
    }

    public MarketingModel(SetupHeaderModel header, SetupPageModel payload, SetupFooterModel footer, BusinessError businessError, Map<String, BaseResponse> baseResponseMap) {
        super(header,payload,footer,businessError,baseResponseMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly what the superclass writes, which keeps the layout matching the Parcel
        // constructor that only calls super(in).
        super.writeToParcel(dest,flags);
    }

    protected MarketingModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketingModel> CREATOR = new Creator<MarketingModel>() {
        @Override
        public MarketingModel createFromParcel(Parcel in) {
            return new MarketingModel(in);
        }

        @Override
        public MarketingModel[] newArray(int size) {
            return new MarketingModel[size];
        }
    };


}
