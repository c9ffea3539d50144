/*
 * Adds no fields of its own to SetupBaseResponseModel. It only decides how the response is
 * displayed and provides the CREATOR needed to rebuild it as this subclass. Both the regular
 * constructor and the Parcel constructor hand everything to the superclass.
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

import unnamed.MyPlanConfirmationFragment;

/**
 * Response of a plan-change confirmation, shown by MyPlanConfirmationFragment.
 */
public class MyPlanConfirmationModel extends SetupBaseResponseModel {

    public MyPlanConfirmationModel(final SetupHeaderModel pageHeader, final SetupPageModel pageModel,
                                            final SetupFooterModel footerModel, final BusinessError error,
                                            final Map<String, BaseResponse> nextResponses) {
        super(pageHeader, pageModel, footerModel, error, nextResponses);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates the fragment from this response and passes both to the event factory, so the
        // same object serves as the fragment's data and as the event's model.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MyPlanConfirmationFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only superclass state is written because this class has no fields. Any field added later
        // must be written here and read in the Parcel constructor in the same order.
        super.writeToParcel(dest, flags);
    }

    protected MyPlanConfirmationModel(Parcel in) {
        super(in);
    }

    /**
     * Declared on this class so that unparcelling produces this subclass and not its superclass.
     */
    public static final Parcelable.Creator<MyPlanConfirmationModel> CREATOR = new Parcelable.Creator<MyPlanConfirmationModel>() {
        @Override
        public MyPlanConfirmationModel createFromParcel(Parcel source) {
            return new MyPlanConfirmationModel(source);
        }

        @Override
        public MyPlanConfirmationModel[] newArray(int size) {
            return new MyPlanConfirmationModel[size];
        }
    };
}
