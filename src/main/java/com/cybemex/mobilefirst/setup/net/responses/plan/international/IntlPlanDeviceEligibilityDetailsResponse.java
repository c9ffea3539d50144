/*
 * Response for an international plan device eligibility screen. It holds a string map of
 * eligibility details, a single device advisory, a list of advisories and an
 * IntlExplorePlanPresenter. All four come in through the constructor, which also sets the screen
 * title on the base class's pageModel. buildResponseHandlingEven builds a
 * DeviceEligibilityFragment for this response and places it on the back stack. Only the map and
 * the single advisory are parceled, so an instance rebuilt by CREATOR has no advisory list and no
 * presenter.
 */
package com.cybemex.mobilefirst.setup.net.responses.plan.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanPickDeviceAdvisoryModel;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import java.util.HashMap;
import java.util.List;

import unnamed.DeviceEligibilityFragment;

public class IntlPlanDeviceEligibilityDetailsResponse extends BaseResponse {
    private HashMap<String, String> eligibilityDetails;
    private IntlPlanPickDeviceAdvisoryModel deviceAdvisory;
    private List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories;
    /**
     * Package-private and not parceled. It travels only with the in-memory instance.
     */
    IntlExplorePlanPresenter explorePlanPresenter;


    public List<IntlPlanPickDeviceAdvisoryModel> getDeviceAdvisories() {
        return deviceAdvisories;
    }



    public IntlPlanPickDeviceAdvisoryModel getDeviceAdvisory( ) {
        return deviceAdvisory;
    }
    public IntlExplorePlanPresenter getExplorePlanPresenter(){
        return explorePlanPresenter;
    }

    /**
     * The presenter is stored by reference, so the fragment reached through
     * getExplorePlanPresenter uses the same object the caller passed in.
     */
    public IntlPlanDeviceEligibilityDetailsResponse(String pageType, String pageTitle, String screenTitle,
                                                    HashMap<String, String> eligibilityDetails,
                                                    IntlPlanPickDeviceAdvisoryModel deviceAdvisory,
                                                    List<IntlPlanPickDeviceAdvisoryModel> deviceAdvisories,
                                                    IntlExplorePlanPresenter intlExplorePlanPresenter) {
        super(pageType, pageTitle, null);
        pageModel.setTitle(screenTitle);
        this.eligibilityDetails = eligibilityDetails;
        this.deviceAdvisory = deviceAdvisory;
        this.deviceAdvisories = deviceAdvisories;
        this.explorePlanPresenter = intlExplorePlanPresenter;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                DeviceEligibilityFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The map comes first and the advisory second. The Parcel constructor reads them in this
        // order.
        dest.writeMap(eligibilityDetails);
		// writeTypedObject needs API 23 (M). Below it the advisory is omitted and the reader skips
		// it under the same condition.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			dest.writeTypedObject(deviceAdvisory, flags);
		}
    }

    /**
     * Only eligibilityDetails and deviceAdvisory are restored. deviceAdvisories and
     * explorePlanPresenter stay null in an instance made by CREATOR.
     */
    private IntlPlanDeviceEligibilityDetailsResponse(Parcel in) {
        super(in);
        this.eligibilityDetails = in.readHashMap(HashMap.class.getClassLoader());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			this.deviceAdvisory = in.readTypedObject(IntlPlanPickDeviceAdvisoryModel.CREATOR);
		}
    }

    public HashMap<String, String> getEligibilityDetails() {
        return eligibilityDetails;
    }

    public static final Parcelable.Creator<IntlPlanDeviceEligibilityDetailsResponse> CREATOR
            = new Parcelable.Creator<IntlPlanDeviceEligibilityDetailsResponse>() {
        public IntlPlanDeviceEligibilityDetailsResponse createFromParcel(Parcel in) {
            return new IntlPlanDeviceEligibilityDetailsResponse(in);
        }

        public IntlPlanDeviceEligibilityDetailsResponse[] newArray(int size) {
            return new IntlPlanDeviceEligibilityDetailsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
