/*
 * Response for the international travel pass step, holding one device advisory model beside the
 * base page data. The base class is given null as its third argument, and the screen title is then
 * written into the pageModel it created. buildResponseHandlingEven builds a
 * TravelPassDetailsFragment for this response and requests a replace that is kept on the back
 * stack.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;

import unnamed.TravelPassDetailsFragment;

public class IntlPickPlanTravelPassResponse extends BaseResponse {

    private IntlPlanPickDeviceAdvisoryModel deviceAdvisory;

    public IntlPickPlanTravelPassResponse(String pageType, String screenHeading,
                                                String screenTitle, IntlPlanPickDeviceAdvisoryModel deviceAdvisory) {
        super(pageType, screenHeading, null);
        pageModel.setTitle(screenTitle);
        this.deviceAdvisory = deviceAdvisory;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                TravelPassDetailsFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
		// The advisory is written only on API 23 (M) and up, where writeTypedObject exists. The
		// reading constructor uses the same test, so both sides agree on whether the value is
		// present.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(deviceAdvisory, flags);
		}
    }

    private IntlPickPlanTravelPassResponse(Parcel in) {
        super(in);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Must mirror the check in writeToParcel. Reading here without a matching write would
			// consume bytes that belong to nothing.
			this.deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
    }

    public IntlPlanPickDeviceAdvisoryModel getDeviceAdvisory() {
        return deviceAdvisory;
    }

    public static final Parcelable.Creator<IntlPickPlanTravelPassResponse> CREATOR
            = new Parcelable.Creator<IntlPickPlanTravelPassResponse>() {
        public IntlPickPlanTravelPassResponse createFromParcel(Parcel in) {
            return new IntlPickPlanTravelPassResponse(in);
        }

        public IntlPickPlanTravelPassResponse[] newArray(int size) {
            return new IntlPickPlanTravelPassResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
