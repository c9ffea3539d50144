/*
 * Handles a plan details response that adds no fields to its base model and only changes how the
 * response is handled: it builds the event from createEventToPopAndUpdateFragment with itself as
 * the data. Its Parcel form is exactly the base model's.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.Map;

public class MixAndMatchPlanDetailsInfoModel extends MixAndMatchPlanDetailsLandingBaseModel {

    /**
     * Passes every argument to the base constructor unchanged, in the order header, actions, page,
     * footer, error, map.
     */
    public MixAndMatchPlanDetailsInfoModel(SetupHeaderModel setupHeaderModel, ArrayList<Action> arrayList, SetupPageModel setupPageModel, SetupFooterModel setupFooterModel, BusinessError businessError, Map<String, BaseResponse> map) {
        super(setupHeaderModel, arrayList, setupPageModel, setupFooterModel, businessError, map);
    }

    /**
     * There is no page-type check here, so the same event kind is built for every page type.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
    }
    /**
     * Writes only the base fields, so the parcel form is identical to the base model's and the
     * reading constructor reads nothing extra.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
    }
    protected MixAndMatchPlanDetailsInfoModel(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needed so that a parcel recorded as this class is rebuilt as this subclass, keeping its
     * event handling, instead of as the base type.
     */
    public static final Parcelable.Creator<MixAndMatchPlanDetailsInfoModel> CREATOR = new Parcelable.Creator<MixAndMatchPlanDetailsInfoModel>() {
        public MixAndMatchPlanDetailsInfoModel createInfoFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsInfoModel(in);
        }

        public MixAndMatchPlanDetailsInfoModel[] newInfoArray(int size) {
            return new MixAndMatchPlanDetailsInfoModel[size];
        }

        @Override
        public MixAndMatchPlanDetailsInfoModel createFromParcel(Parcel parcel) {
            return createInfoFromParcel(parcel);
        }

        @Override
        public MixAndMatchPlanDetailsInfoModel[] newArray(int i) {
            return newInfoArray(i);
        }
    };
}
