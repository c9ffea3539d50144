/*
 * Response wrapper for the hybrid plan feature screen that adds no fields to
 * SetupBaseResponseModel, so the header, page, footer, error and data map are all held by the base
 * class. Handling it creates a HybridPlanFeatureFragment from this model and asks for that
 * fragment to replace the current one. Parceling, equality and hashing all defer to the base
 * class, and equals adds only an exact-class check.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.HybridPlanFeatureFragment;
import unnamed.ToStringHelper;

public class HybridPlanFeatureResponseModel extends SetupBaseResponseModel {

    public HybridPlanFeatureResponseModel(final SetupHeaderModel headerModel, final SetupPageModel pageModel,
                                          final SetupFooterModel footerModel, final BusinessError error,
                                          final Map<String, BaseResponse> map) {

        super(headerModel, pageModel, footerModel, error, map);
    }

    protected HybridPlanFeatureResponseModel(Parcel in) {
        super(in);
    }

    public static final Creator<HybridPlanFeatureResponseModel> CREATOR = new Creator<HybridPlanFeatureResponseModel>() {
        @Override
        public HybridPlanFeatureResponseModel createFromParcel(Parcel in) {
            return new HybridPlanFeatureResponseModel(in);
        }

        @Override
        public HybridPlanFeatureResponseModel[] newArray(int size) {
            return new HybridPlanFeatureResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The new fragment receives this model, and the same model travels with the event as the
        // response being handled.
        return ResponseHandlingEvent
                .createEventToReplaceFragment(HybridPlanFeatureFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only base class state is written, which matches the Parcel constructor reading nothing
        // beyond super(in).
        super.writeToParcel(dest, flags);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            // Because the classes must match exactly, a base class instance with the same contents
            // is never equal to this one, even though no extra fields are compared.
            return false;
        }

        final HybridPlanFeatureResponseModel rhs = (HybridPlanFeatureResponseModel) obj;

        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
