/*
 * Holds a device selection list response built from the setup header, page, footer, error and link
 * map, along with its own selection page and two advisory lists. buildResponseHandlingEven passes
 * this object to DeviceRadioSelectionFragment and wraps the fragment in a replace-fragment event.
 * After the superclass data, the Parcel carries deviceSelectionPage.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;
import java.util.Map;

import unnamed.DeviceRadioSelectionFragment;

public class IntlDeviceSelectionListModel extends SetupBaseResponseModel {
    private IntlDeviceSelectionListPageModel deviceSelectionPage;
    private List<IntlPlanPickDeviceAdvisoryModel> advisoryList;
    private List<IntlPlanPickDeviceAdvisoryModel> secondaryAdvisoryList;

    /**
     * Passes all five parts to SetupBaseResponseModel; deviceSelectionPage and both advisory lists
     * stay null until their setters run.
     */
    public IntlDeviceSelectionListModel(SetupHeaderModel header, SetupPageModel page, SetupFooterModel footer, BusinessError error, Map<String, BaseResponse> linkMap) {
        super(header, page, footer, error, linkMap);
    }


    public IntlDeviceSelectionListPageModel getDeviceSelectionPage() {
        return deviceSelectionPage;
    }

    public void setDeviceSelectionPage(IntlDeviceSelectionListPageModel deviceSelectionPage) {
        this.deviceSelectionPage = deviceSelectionPage;
    }

    public List<IntlPlanPickDeviceAdvisoryModel> getAdvisoryList() {
        return advisoryList;
    }

    public void setAdvisoryList(List<IntlPlanPickDeviceAdvisoryModel> advisoryList) {
        this.advisoryList = advisoryList;
    }

    public List<IntlPlanPickDeviceAdvisoryModel> getSecondaryAdvisoryList() {
        return secondaryAdvisoryList;
    }

    public void setSecondaryAdvisoryList(List<IntlPlanPickDeviceAdvisoryModel> secondaryAdvisoryList) {
        this.secondaryAdvisoryList = secondaryAdvisoryList;
    }


    /**
     * Reads the superclass part first and then deviceSelectionPage, matching writeToParcel; the
     * two methods must change together.
     */
    protected IntlDeviceSelectionListModel(Parcel in) {
        super(in);
        deviceSelectionPage = in.readParcelable(IntlDeviceSelectionListPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(deviceSelectionPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                DeviceRadioSelectionFragment.newInstance(this), this);
    }
    /**
     * Rebuilds instances and arrays from a Parcel through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<IntlDeviceSelectionListModel> CREATOR = new Parcelable.Creator<IntlDeviceSelectionListModel>() {
        public IntlDeviceSelectionListModel createFromParcel(Parcel source) {
            return new IntlDeviceSelectionListModel(source);
        }

        public IntlDeviceSelectionListModel[] newArray(int size) {
            return new IntlDeviceSelectionListModel[size];
        }
    };
}
