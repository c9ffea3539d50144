/*
 * A landing model that adds no state of its own. Construction, Parcel writing and Parcel reading
 * all pass straight through to the landing base model. Its own CREATOR makes the Parcel rebuild
 * this subclass rather than the base type.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;
import java.util.Map;

public class MixAndMatchPlanDetailsLandingModel extends MixAndMatchPlanDetailsLandingBaseModel {
    /**
     * Arguments map one-to-one onto the base constructor; the action list given here is the one
     * addResponse and findPageIndex search.
     */
    public MixAndMatchPlanDetailsLandingModel(SetupHeaderModel header, ArrayList<Action> action, SetupPageModel responsePage, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> linkHashMap) {
        super(header, action, responsePage, footer, error, linkHashMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes nothing beyond the base fields, so the Parcel constructor reads nothing beyond
        // super(in).
        super.writeToParcel(dest, flags);
    }


    protected MixAndMatchPlanDetailsLandingModel(Parcel in) {
        super(in);
    }

    /**
     * Must produce this subclass so a parceled instance keeps its type when it is read back.
     */
    public static final Parcelable.Creator<MixAndMatchPlanDetailsLandingModel> CREATOR = new Parcelable.Creator<MixAndMatchPlanDetailsLandingModel>() {
        @Override
        public MixAndMatchPlanDetailsLandingModel createFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsLandingModel(in);
        }

        @Override
        public MixAndMatchPlanDetailsLandingModel[] newArray(int size) {
            return new MixAndMatchPlanDetailsLandingModel[size];
        }
    };
}
