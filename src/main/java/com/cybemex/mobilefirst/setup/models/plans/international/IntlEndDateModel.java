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

import unnamed.IntlEndDateFragment;

/**
 * End Date Model object for International.
 */
public class IntlEndDateModel extends SetupBaseResponseModel {

    /**
     * Android rebuilds this model through this creator. It must stay a public static field named
     * CREATOR.
     */
    public static final Parcelable.Creator<IntlEndDateModel> CREATOR = new Parcelable.Creator<IntlEndDateModel>() {
        @Override
        public IntlEndDateModel createFromParcel(Parcel parcel) {
            return new IntlEndDateModel(parcel);
        }

        @Override
        public IntlEndDateModel[] newArray(int i) {
            return new IntlEndDateModel[i];
        }
    };

    /**
     * Constructor to build Models of Superclass {@link SetupBaseResponseModel}
     *
     * @param setupHeaderModel Model for setup header.
     * @param setupPageModel   Model for page.
     * @param setupFooterModel Model for footer section.
     * @param error            Business error of the response.
     * @param pageMap          Map of pages
     */
    public IntlEndDateModel(SetupHeaderModel setupHeaderModel, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError error, Map<String, BaseResponse> pageMap) {
        super(setupHeaderModel, setupPageModel, setupFooterModel, error, pageMap);
    }

    /**
     * Replaces the current fragment with the end date fragment, adding it to the back stack.
     *
     * @return the ResponseHandlingEvent
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The event adds the end date fragment to the back stack, so back navigation returns to
        // the previous screen.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlEndDateFragment.newInstance(this), this);
    }

    /**
     * This class adds no state, so parcelling is left to the superclass. It must mirror the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    /**
     * Reads exactly what writeToParcel wrote, through the superclass.
     */
    protected IntlEndDateModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
