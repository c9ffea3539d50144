/*
 * Response model for the plan promo screen. It holds only what the setup base response carries and
 * passes header, page, footer, business error and links straight up. buildResponseHandlingEven
 * builds a promo fragment from this model and wraps it in an event from the back-stack variant of
 * the replace-fragment factory, unlike the landing model's plain replace. Parcel writing and
 * reading defer entirely to the base class.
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

import unnamed.SetupPlanMixMatchPromoFragment;

public class MixAndMatchPromoModel extends SetupBaseResponseModel {

    public MixAndMatchPromoModel(SetupHeaderModel header, SetupPageModel recallPageWrapper, SetupFooterModel recallFooterModel, BusinessError businessError, Map<String, BaseResponse> linkHashMap) {
        super(header, recallPageWrapper, recallFooterModel, businessError, linkHashMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this model itself, so it reads the page data from the same
        // object.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SetupPlanMixMatchPromoFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adds nothing to the Parcel, which keeps it in step with the Parcel constructor that only
        // calls super(in).
        super.writeToParcel(dest, flags);
    }

    protected MixAndMatchPromoModel(Parcel in) {
        super(in);
    }

    /**
     * Needed so the Parcel rebuilds this subclass rather than the base response type.
     */
    public static final Parcelable.Creator<MixAndMatchPromoModel> CREATOR = new Parcelable.Creator<MixAndMatchPromoModel>() {
        @Override
        public MixAndMatchPromoModel createFromParcel(Parcel in) {
            return new MixAndMatchPromoModel(in);
        }

        @Override
        public MixAndMatchPromoModel[] newArray(int size) {
            return new MixAndMatchPromoModel[size];
        }
    };
}
