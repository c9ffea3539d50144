/*
 * Carries one cost view's header, page, footer, business error and map of follow-on responses, all
 * stored by the parent, since this class adds no fields of its own. Its Parcel support only
 * forwards to the parent. Writing and reading therefore stay in step exactly as far as the
 * parent's own write and read do.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

/**
 * One of the two cost views (estimated or total) of the estimated-cost screen, with its own
 * header, page and footer. The page type set by the converter tells the two apart.
 */
public class MyPlanEstimatedCostResponseModel extends SetupBaseResponseModel {

    /**
     * Passes all five arguments unchanged to the parent constructor, which holds every piece of
     * state for this model.
     */
    public MyPlanEstimatedCostResponseModel(final SetupHeaderModel pageHeader, final SetupPageModel pageModel,
                                            final SetupFooterModel footerModel, final BusinessError error,
                                            final Map<String, BaseResponse> nextResponses) {
        super(pageHeader, pageModel, footerModel, error, nextResponses);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are flagged in the flattened content.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads back exactly what writeToParcel wrote, all through the parent, because there are no
     * extra fields here to read.
     */
    protected MyPlanEstimatedCostResponseModel(Parcel in) {
        super(in);
    }

    /**
     * readParcelable looks up CREATOR on the class whose name was written, so this field is what
     * rebuilds an instance of this subclass.
     */
    public static final Parcelable.Creator<MyPlanEstimatedCostResponseModel> CREATOR = new Parcelable.Creator<MyPlanEstimatedCostResponseModel>() {
        @Override
        public MyPlanEstimatedCostResponseModel createFromParcel(Parcel source) {
            return new MyPlanEstimatedCostResponseModel(source);
        }

        @Override
        public MyPlanEstimatedCostResponseModel[] newArray(int size) {
            return new MyPlanEstimatedCostResponseModel[size];
        }
    };
}
