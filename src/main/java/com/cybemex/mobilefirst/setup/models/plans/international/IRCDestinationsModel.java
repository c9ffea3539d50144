/*
 * Setup response for the international destinations screen; it adds no state of its own, so
 * parceling is left entirely to the superclass. Its event builds an IrcDestinationsFragment from
 * this model. It uses createReplaceFragmentEventInBackStack rather than the
 * createEventToReplaceFragment call used by the detail models in this package.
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

import unnamed.IrcDestinationsFragment;

public class IRCDestinationsModel extends SetupBaseResponseModel {
    public IRCDestinationsModel(SetupHeaderModel headerMap, SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError errorMap, Map<String, BaseResponse> response) {
        super(headerMap, pageModel, footerModel, errorMap, response);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected IRCDestinationsModel(Parcel in) {
        super(in);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is built from this response, and the same response is passed to the event
        // alongside it.
        IrcDestinationsFragment fragment = IrcDestinationsFragment.newInstance(this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(fragment, this);
    }

    public static final Parcelable.Creator<IRCDestinationsModel> CREATOR = new Parcelable.Creator<IRCDestinationsModel>() {
        @Override
        public IRCDestinationsModel createFromParcel(Parcel source) {
            return new IRCDestinationsModel(source);
        }

        @Override
        public IRCDestinationsModel[] newArray(int size) {
            return new IRCDestinationsModel[size];
        }
    };
}
