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

import unnamed.IntlStartDateFragment;

/**
 * Response for the start date screen. It adds no fields of its own, so its parcel form is exactly
 * the parent's.
 */
public class IntlStartDateModel extends SetupBaseResponseModel {
    /**
     * Instantiates a new model.
     *
     * @param headerModel    the header model
     * @param pageModel      the page model
     * @param footerModel    the footer model
     * @param businesserror  the businesserror
     * @param operationResultMap the operation result map
     */
    public IntlStartDateModel(SetupHeaderModel headerModel,
                               SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businesserror, Map<String, BaseResponse> operationResultMap) {
        // All five parts go to the parent unchanged. The page model is kept as the general
        // SetupPageModel type, with no cast.
        super(headerModel, pageModel, footerModel, businesserror,operationResultMap);
    }



    /**
     * Shows the start date fragment in place of the current one, on the back stack.
     *
     * @return the response handling event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlStartDateFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nothing beyond the parent's state is written, which is why the Parcel constructor only
        // calls super. A field added here must also be read there, after super.
        super.writeToParcel(dest, flags);
    }

    /**
     * Instantiates a new model.
     *
     * @param in the in
     */
    protected IntlStartDateModel(Parcel in) {
        // Mirrors writeToParcel by reading only what the parent wrote.
        super(in);
    }

    /**
     * creator
     */
    public static final Parcelable.Creator<IntlStartDateModel> CREATOR = new Parcelable.Creator<IntlStartDateModel>() {
        @Override
        public IntlStartDateModel createFromParcel(Parcel source) {
            return new IntlStartDateModel(source);
        }

        @Override
        public IntlStartDateModel[] newArray(int size) {
            return new IntlStartDateModel[size];
        }
    };
}
