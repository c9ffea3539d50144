/*
 * Holds a smart-device landing page: title, message, an open-page action, a nickname editing
 * model, labels, device groups with headers, a selected device, a device list and tabs.
 * buildResponseHandlingEven either returns a pop-and-update event for this model or wraps it in a
 * DeviceFgLandingModel built from its tabs and shows that inside a tabbed landing fragment. Only
 * the BaseResponse part passes through a Parcel, because the Parcel constructor and writeToParcel
 * both stop after the superclass. This class's fields therefore stay at their defaults in a
 * parcelled copy.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.FgLandingEventFactory;

public class DeviceFiveGLandingSmartDeviceModel extends BaseResponse {
    private String title;
    private String message;
    private OpenPageAction openPageAction;

    private EditDeviceNickNameModel nickNameModel;

    private List<String> labels;
    private List<List<DeviceFgListModel>> deviceGroups;
    private List<DeviceFgListHeaderModel> headers;
    private List<Action> tabs;
    private DeviceFgListModel selectedDevice;
    private List<DeviceFgListModel> devices;
    /**
     * Defaults to false, so buildResponseHandlingEven takes the wrapping branch unless
     * setShouldPopAndUpdate(true) was called.
     */
    private boolean shouldPopAndUpdate;

    public DeviceFiveGLandingSmartDeviceModel(String pageType, String presentationStyle) {
        super(pageType, presentationStyle);
    }

    /**
     * Reads only the superclass part, which matches what writeToParcel writes.
     */
    protected DeviceFiveGLandingSmartDeviceModel(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DeviceFiveGLandingSmartDeviceModel> CREATOR = new Parcelable.Creator<DeviceFiveGLandingSmartDeviceModel>() {
        @Override
        public DeviceFiveGLandingSmartDeviceModel createFromParcel(Parcel in) {
            return new DeviceFiveGLandingSmartDeviceModel(in);
        }

        @Override
        public DeviceFiveGLandingSmartDeviceModel[] newArray(int size) {
            return new DeviceFiveGLandingSmartDeviceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public List<Action> getTabs() {
        return tabs;
    }

    public void setTabs(List<Action> tabs) {
        this.tabs = tabs;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public OpenPageAction getOpenPageAction() {
        return openPageAction;
    }

    public void setOpenPageAction(OpenPageAction openPageAction) {
        this.openPageAction = openPageAction;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Answers true, marking this response as one to be saved in the cache.
        return true;
    }

    public void setShouldPopAndUpdate(boolean shouldPopAndUpdate) {
        this.shouldPopAndUpdate = shouldPopAndUpdate;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // When the flag is set, the existing fragment is popped and updated with this response
        // instead of a new landing page being built.
        if(shouldPopAndUpdate) {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        } else{
            // Wrap this response in a landing model so it is shown inside the tabbed landing page
            DeviceFgLandingModel deviceFgLandingModel = new DeviceFgLandingModel("manageFgLine", getPresentationStyle(), getHeader(), (ArrayList<Action>) getTabs());
            // The wrapper stores this response so that findPositionOf, on the next line, can
            // locate it among the landing's responses.
            deviceFgLandingModel.putResponse(this);
            // Selects the position that findPositionOf reports for this response within the
            // wrapper.
            deviceFgLandingModel.setCurrentPosition(deviceFgLandingModel.findPositionOf(this));
            // Copies this response's business error onto the wrapper, because the event carries
            // the wrapper rather than this model.
            deviceFgLandingModel.setBusinessError(getBusinessError());
            // getTabs is cast to ArrayList here and when the wrapper is built, so tabs must be
            // null or an ArrayList; any other List type throws ClassCastException. The event
            // replaces the current fragment with the landing fragment and carries the wrapper as
            // its response.
            return ResponseHandlingEvent.createEventToReplaceFragment(FgLandingEventFactory.newInstance((ArrayList<Action>) getTabs(), deviceFgLandingModel), deviceFgLandingModel);
        }
    }

    public EditDeviceNickNameModel getNickNameModel() {
        return nickNameModel;
    }

    public void setNickNameModel(EditDeviceNickNameModel nickNameModel) {
        this.nickNameModel = nickNameModel;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public List<List<DeviceFgListModel>> getDeviceGroups() {
        return deviceGroups;
    }

    public void setDeviceGroups(List<List<DeviceFgListModel>> deviceGroups) {
        this.deviceGroups = deviceGroups;
    }

    public List<DeviceFgListHeaderModel> getHeaders() {
        return headers;
    }

    public void setHeaders(List<DeviceFgListHeaderModel> headers) {
        this.headers = headers;
    }

    public DeviceFgListModel getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(DeviceFgListModel selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    public List<DeviceFgListModel> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceFgListModel> devices) {
        this.devices = devices;
    }
}
