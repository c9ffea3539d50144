/*
 * Response model for a device selection page. It carries one IntlDeviceSelectionPageModel, opens
 * IntlDeviceSelectionFragment when handled, and decides from its page type whether it is cached.
 * After the superclass data, devicePage is the only value written to and read from the Parcel.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.IntlDeviceSelectionFragment;

public class IntlDeviceSelectionModel extends BaseResponse {
    private IntlDeviceSelectionPageModel devicePage;
    public IntlDeviceSelectionModel(String pageType, String message) {
        super(pageType, message);
    }


    public IntlDeviceSelectionPageModel getDevicePage() {
        return devicePage;
    }

    public void setDevicePage(IntlDeviceSelectionPageModel devicePage) {
        this.devicePage = devicePage;
    }
    /**
     * Forces caching when the page type equals "assignDeviceToGroup" ignoring case, so
     * "AssignDeviceToGroup" also returns true; any other type defers to BaseResponse. getPageType
     * must return non-null here.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        if (getPageType().equalsIgnoreCase("assignDeviceToGroup")) {
            return true;
        }
        return super.requiresToBeSaveInCache();
    }
    /**
     * Reads the superclass part and then devicePage, in the order writeToParcel writes them.
     */
    protected IntlDeviceSelectionModel(Parcel in) {
        super(in);
        devicePage = in.readParcelable(IntlDeviceSelectionPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(devicePage, flags);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Each call builds a fresh fragment around this response through newDeviceSelectionInstance.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                IntlDeviceSelectionFragment.newDeviceSelectionInstance(this), this);
    }
    public static final Parcelable.Creator<IntlDeviceSelectionModel> CREATOR = new Parcelable.Creator<IntlDeviceSelectionModel>() {
        public IntlDeviceSelectionModel createFromParcel(Parcel source) {
            return new IntlDeviceSelectionModel(source);
        }

        public IntlDeviceSelectionModel[] newArray(int size) {
            return new IntlDeviceSelectionModel[size];
        }
    };
}
