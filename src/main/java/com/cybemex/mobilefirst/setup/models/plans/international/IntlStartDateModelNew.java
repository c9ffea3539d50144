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

import unnamed.IntlStartDateNewFragment;

/**
 * Response for the new start date screen. Like the older start date model it carries nothing
 * beyond the parent's fields, and only the fragment it opens differs.
 */
public class IntlStartDateModelNew extends SetupBaseResponseModel {
    /**
     * Instantiates a new model.
     *
     * @param headerModel    the header model
     * @param pageModel      the page model
     * @param footerModel    the footer model
     * @param businesserror  the businesserror
     * @param operationResultMap the operation result map
     */
    public IntlStartDateModelNew(SetupHeaderModel headerModel,
                              SetupPageModel pageModel, SetupFooterModel footerModel, BusinessError businesserror, Map<String, BaseResponse> operationResultMap) {
        // All five parts go to the parent unchanged, and the page model is not cast.
        super(headerModel, pageModel, footerModel, businesserror,operationResultMap);
    }



    /**
     * Shows the new start date fragment in place of the current one, on the back stack.
     *
     * @return the response handling event
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlStartDateNewFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the parent's state goes into the parcel. A new field written here needs a matching
        // read after super in the Parcel constructor.
        super.writeToParcel(dest, flags);
    }

    /**
     * Instantiates a new model.
     *
     * @param in the in
     */
    protected IntlStartDateModelNew(Parcel in) {
        // Reads exactly what writeToParcel wrote, which is the parent's state only.
        super(in);
    }

    /**
     * creator
     */
    public static final Parcelable.Creator<IntlStartDateModelNew> CREATOR = new Parcelable.Creator<IntlStartDateModelNew>() {
        @Override
        public IntlStartDateModelNew createFromParcel(Parcel source) {
            return new IntlStartDateModelNew(source);
        }

        @Override
        public IntlStartDateModelNew[] newArray(int size) {
            return new IntlStartDateModelNew[size];
        }
    };
}
