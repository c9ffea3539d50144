/*
 * Wraps explore-sizes response data, held entirely by the parent, and turns it into a screen
 * event. buildResponseHandlingEven creates a PlanExploreSizesFragment bound to this model and asks
 * for it to replace the current fragment on the back stack. Writing to and reading from a Parcel
 * forward to the parent only, since this class adds no fields.
 */
package com.cybemex.mobilefirst.setup.models.plans;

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

import unnamed.PlanExploreSizesFragment;

/**
 * Response of the explore-sizes page: the plan cards to swipe through, shown by
 * PlanExploreSizesFragment on top of the back stack.
 */
public class MyPlanExploreSizesModel extends SetupBaseResponseModel {

    public MyPlanExploreSizesModel(SetupHeaderModel header, SetupPageModel pageData, SetupFooterModel footerModel,
                                   BusinessError error, Map<String, BaseResponse> pageMap) {
        super(header, pageData, footerModel, error, pageMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // A new fragment is built on every call; this model is handed both to the fragment and to
        // the event as its response argument.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PlanExploreSizesFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Restores all state through the parent, mirroring writeToParcel, which writes nothing of its
     * own.
     */
    protected MyPlanExploreSizesModel(Parcel in) {
        super(in);
    }

    /**
     * Rebuilds this subclass from a Parcel; newArray serves typed arrays when several are read at
     * once.
     */
    public static final Parcelable.Creator<MyPlanExploreSizesModel> CREATOR = new Parcelable.Creator<MyPlanExploreSizesModel>() {
        @Override
        public MyPlanExploreSizesModel createFromParcel(Parcel source) {
            return new MyPlanExploreSizesModel(source);
        }

        @Override
        public MyPlanExploreSizesModel[] newArray(int size) {
            return new MyPlanExploreSizesModel[size];
        }
    };
}
