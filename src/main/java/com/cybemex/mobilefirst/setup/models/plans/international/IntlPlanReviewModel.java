/*
 * A response model that adds a review page to SetupBaseResponseModel. On response handling it
 * builds an IntlPlanReviewFragment from itself and passes that fragment, with itself, to
 * ResponseHandlingEvent.createReplaceFragmentEventInBackStack. In a parcel, reviewPage follows the
 * superclass data on both the write and the read side.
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

import unnamed.IntlPlanReviewFragment;

public class IntlPlanReviewModel extends SetupBaseResponseModel {
    /**
     * Filled only in the Parcel constructor and written back in writeToParcel.
     */
    private IntlPlanReviewPageModel reviewPage;

    public IntlPlanReviewModel(SetupHeaderModel headerModel, SetupPageModel pageModel,
                               SetupFooterModel footerModel, BusinessError businessError,
                               Map<String, BaseResponse> linkedMap) {
        super(headerModel, pageModel, footerModel, businessError, linkedMap);
    }

    protected IntlPlanReviewModel(Parcel in) {
        super(in);
        // readParcelable first reads a class name, then uses that class's CREATOR found through
        // the given class loader. A null written earlier comes back as null.
        this.reviewPage = in.readParcelable(
                IntlDeviceSelectionListPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass data, so its position matches the read in the Parcel
        // constructor.
        dest.writeParcelable(this.reviewPage, flags);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment is created from this instance, including its header, page and footer.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(IntlPlanReviewFragment
                        .newInstance(this),
                this);
    }

    public static final Parcelable.Creator<IntlPlanReviewModel> CREATOR = new Parcelable.Creator<IntlPlanReviewModel>() {
        @Override
        public IntlPlanReviewModel createFromParcel(Parcel source) {
            return new IntlPlanReviewModel(source);
        }

        @Override
        public IntlPlanReviewModel[] newArray(int size) {
            return new IntlPlanReviewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
