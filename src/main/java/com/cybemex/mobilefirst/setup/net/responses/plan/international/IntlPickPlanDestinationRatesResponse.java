/*
 * Response for the international destination rates step, holding one device advisory model beside
 * the base page data. The constructor passes null as the third argument to BaseResponse and then
 * sets the title on pageModel, so that model must exist once the base constructor returns.
 * buildResponseHandlingEven picks a fragment through IntlDestinationRatesFragmentResolver and
 * requests a replace that goes onto the back stack.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;

import unnamed.IntlDestinationRatesFragmentResolver;

public class IntlPickPlanDestinationRatesResponse extends BaseResponse {
    private IntlPlanPickDeviceAdvisoryModel deviceAdvisory;
    public IntlPickPlanDestinationRatesResponse(String pageType, String screenHeading,
                                                String screenTitle, IntlPlanPickDeviceAdvisoryModel deviceAdvisory) {
        super(pageType, screenHeading, null);
        pageModel.setTitle(screenTitle);
        this.deviceAdvisory = deviceAdvisory;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                IntlDestinationRatesFragmentResolver.resolve(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
		// writeTypedObject exists only from API 23 (M). Below that no advisory is written, and the
		// Parcel constructor skips the read under the same test, so writer and reader stay in step
		// on one device.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(deviceAdvisory, flags);
		}
    }

    private IntlPickPlanDestinationRatesResponse(Parcel in) {
        super(in);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// On API 23 and up the advisory is rebuilt through its CREATOR. Below that it stays
			// null.
			this.deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
    }

    public IntlPlanPickDeviceAdvisoryModel getDeviceAdvisory() {
        return deviceAdvisory;
    }

    public static final Parcelable.Creator<IntlPickPlanDestinationRatesResponse> CREATOR
            = new Parcelable.Creator<IntlPickPlanDestinationRatesResponse>() {
        public IntlPickPlanDestinationRatesResponse createFromParcel(Parcel in) {
            return new IntlPickPlanDestinationRatesResponse(in);
        }

        public IntlPickPlanDestinationRatesResponse[] newArray(int size) {
            return new IntlPickPlanDestinationRatesResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
