/*
 * Response model for a screen listing devices that can be reactivated, holding a title, subtitle,
 * device list and the currently chosen device. When the response is handled, it is shown by
 * replacing the current fragment with one built from this model.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.receipts.models.DeviceModel;

import java.util.List;

import unnamed.ReactivateDeviceListFragments;

public class ReactivateDeviceListModel extends BaseResponse {

    private String subTitle;
    private String title;
    private List<DeviceModel> devices;
    private String selectedDevice;

    public ReactivateDeviceListModel(String pageType, String subTitle, String title,
                                     List<DeviceModel> devices) {
        // The subtitle is also handed to the base class as its second constructor argument.
        super(pageType, subTitle);
        this.subTitle = subTitle;
        this.title = title;
        this.devices = devices;
    }

    /**
     * Restores state through the base class alone; the fields declared in this class are not read
     * from the parcel.
     */
    protected ReactivateDeviceListModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ReactivateDeviceListModel> CREATOR =
            new Parcelable.Creator<ReactivateDeviceListModel>() {
                @Override
                public ReactivateDeviceListModel createFromParcel(Parcel in) {
                    return new ReactivateDeviceListModel(in);
                }

                @Override
                public ReactivateDeviceListModel[] newArray(int size) {
                    return new ReactivateDeviceListModel[size];
                }
            };

    public List<DeviceModel> getDevices() {
        return devices;
    }

    public String getTitle() {
        return title;
    }


    public String getSelectedDevice() {
        return selectedDevice;
    }

    /**
     * The chosen device is kept as a string and is not set by the constructor, only through this
     * setter.
     */
    public void setSelectedDevice(String selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createEventToReplaceFragment(ReactivateDeviceListFragments.newInstance(this), this);
    }
}
