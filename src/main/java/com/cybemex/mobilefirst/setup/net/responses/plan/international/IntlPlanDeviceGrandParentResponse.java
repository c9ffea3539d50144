/*
 * Response for an international plan screen about a grandfathered plan. It holds two device
 * advisories and a grandfathered plan details model beside the base page data. The constructor
 * sets the screen title on the pageModel created by BaseResponse. buildResponseHandlingEven builds
 * a DeviceAdvisoryGrandParentFragment and requests a back-stack replace. In the parcel, on API 23
 * (M) and up, the first advisory comes before the second, and the plan details always come after
 * them.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanGrandFatheredPlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;

import unnamed.DeviceAdvisoryGrandParentFragment;

public class IntlPlanDeviceGrandParentResponse extends BaseResponse {
    /**
     * Both advisories share one type. Only the first has a getter in this class.
     */
    private IntlPlanPickDeviceAdvisoryModel deviceAdvisory, secondDeviceAdvisory;
    private IntlPlanGrandFatheredPlanDetailsModel grandFatheredPlanDetails;

    public IntlPlanDeviceGrandParentResponse(String pageType, String pageTitle, String screenTitle,
                                             IntlPlanPickDeviceAdvisoryModel deviceAdvisory,
                                             IntlPlanPickDeviceAdvisoryModel secondDeviceAdvisory,
                                             IntlPlanGrandFatheredPlanDetailsModel grandFatheredPlanDetails) {
        super(pageType, pageTitle, null);
        pageModel.setTitle(screenTitle);
        this.deviceAdvisory = deviceAdvisory;
        this.secondDeviceAdvisory = secondDeviceAdvisory;
        this.grandFatheredPlanDetails = grandFatheredPlanDetails;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                DeviceAdvisoryGrandParentFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
		// Both advisories go in one API 23 block, first then second. The reader uses two separate
		// checks with the same condition, which yields the same read sequence.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(deviceAdvisory, flags);
			dest.writeTypedObject(secondDeviceAdvisory, flags);
		}
		// Written on every API level after the advisories. Below API 23 it is therefore the first
		// value after the base data.
		dest.writeParcelable(grandFatheredPlanDetails, flags);
    }

    private IntlPlanDeviceGrandParentResponse(Parcel in) {
        super(in);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.secondDeviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
		// Read last, matching its position in writeToParcel, with its own class loader so the
		// model class can be found.
		this.grandFatheredPlanDetails = in.readParcelable(IntlPlanGrandFatheredPlanDetailsModel.class.getClassLoader());
    }

    public IntlPlanGrandFatheredPlanDetailsModel getGrandFatheredPlanDetails() {
        return grandFatheredPlanDetails;
    }

    public IntlPlanPickDeviceAdvisoryModel getDeviceAdvisory( ) {
        return deviceAdvisory;
    }

    public static final Parcelable.Creator<IntlPlanDeviceGrandParentResponse> CREATOR
            = new Parcelable.Creator<IntlPlanDeviceGrandParentResponse>() {
        public IntlPlanDeviceGrandParentResponse createFromParcel(Parcel in) {
            return new IntlPlanDeviceGrandParentResponse(in);
        }

        public IntlPlanDeviceGrandParentResponse[] newArray(int size) {
            return new IntlPlanDeviceGrandParentResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
