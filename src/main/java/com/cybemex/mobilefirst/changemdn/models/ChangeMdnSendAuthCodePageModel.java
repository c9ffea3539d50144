/*
 * Adds a button map, a message and a device list to the base page model and parcels them after the
 * base fields. The public constructor sets only the base fields and the parent page type, and the
 * other three values arrive through setters. Reader and writer use one order: map, message,
 * devices.
 */
package com.cybemex.mobilefirst.changemdn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The send-authorization-code page of change number: its message, buttons and the devices the
 * code can be sent to.
 */
public class ChangeMdnSendAuthCodePageModel extends PageModel {

    /**
     * Keyed by string, with Action values parceled through writeMap.
     */
    private Map<String, Action> buttonMap;
    private String message;
    private ArrayList<DeviceModel> devices;

    public ChangeMdnSendAuthCodePageModel(String pageType, String screenHeading, String title, String presentationStyle, String parentPageType) {
        super(pageType, screenHeading, title, presentationStyle);
        // The four-argument super constructor takes no parent page type, so it is set here
        // instead.
        setParentPageType(parentPageType);
    }

    private ChangeMdnSendAuthCodePageModel(Parcel in) {
        super(in);
        // readHashMap gives back a HashMap whatever Map type was written. The Action class loader
        // lets the values be rebuilt.
        buttonMap = in.readHashMap(Action.class.getClassLoader());
        message = in.readString();
        devices = in.createTypedArrayList(DeviceModel.CREATOR);
    }

    public static final Parcelable.Creator<ChangeMdnSendAuthCodePageModel> CREATOR = new Parcelable.Creator<ChangeMdnSendAuthCodePageModel>() {
        @Override
        public ChangeMdnSendAuthCodePageModel createFromParcel(Parcel in) {
            return new ChangeMdnSendAuthCodePageModel(in);
        }

        @Override
        public ChangeMdnSendAuthCodePageModel[] newArray(int size) {
            return new ChangeMdnSendAuthCodePageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeMap(buttonMap);
        dest.writeString(message);
        // A null list comes back as null. Otherwise the reader builds an ArrayList of DeviceModel
        // through its CREATOR.
        dest.writeTypedList(devices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DeviceModel> getDevices() {
        return devices;
    }

    /**
     * The only way to set devices. It needs an ArrayList because the field is one, and stores it
     * without copying, while getDevices hands it out as a List.
     */
    public void setDeviceList(ArrayList<DeviceModel> devices) {
        this.devices = devices;
    }
}
