/*
 * Holds the content of a landing page: four texts given to the constructor, an optional bottom
 * message, one device model, four actions, a list of device models and a string map of analytics
 * values. Everything except the four constructor texts arrives through setters or the Parcel
 * constructor. writeToParcel and the Parcel constructor handle the twelve values in one shared
 * order, mixing plain strings, nested parcelables, a typed list and a map, so each value must be
 * read with the call that matches how it was written.
 */
package com.cybemex.mobilefirst.setup.models.vzselect;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

public class VZSelectLandingPageModel implements Parcelable {

    private String title;
    private String screenHeading;
    private String primaryText;
    private String secondaryText;
    private String bottomMsg;
    private VZSelectDeviceModel deviceModel;
    private Action firstAction;
    private Action secondAction;
    private Action primaryAction;
    private Action thirdAction;
    private List<VZSelectDeviceModel> devices;
    private Map<String, String> analyticsData;

    public VZSelectLandingPageModel (String title, String screenHeading, String primaryText, String secondaryText) {
        this.title = title;
        this.screenHeading = screenHeading;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    protected VZSelectLandingPageModel(Parcel in) {
        title = in.readString();
        screenHeading = in.readString();
        primaryText = in.readString();
        secondaryText = in.readString();
        bottomMsg = in.readString();
        deviceModel = in.readParcelable(VZSelectDeviceModel.class.getClassLoader());
        firstAction = in.readParcelable(Action.class.getClassLoader());
        secondAction = in.readParcelable(Action.class.getClassLoader());
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        thirdAction = in.readParcelable(Action.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList below: it builds each element through the
        // given CREATOR instead of a class name per element, and returns null when a null list was
        // written.
        devices = in.createTypedArrayList(VZSelectDeviceModel.CREATOR);
        // readHashMap pairs with writeMap; it returns an untyped HashMap whose entries become
        // strings only through this assignment, so the written map must hold only strings for
        // getAnalyticsData callers to receive strings.
        analyticsData = in.readHashMap(String.class.getClassLoader());
    }

    public static final Creator<VZSelectLandingPageModel> CREATOR = new Creator<VZSelectLandingPageModel>() {
        @Override
        public VZSelectLandingPageModel createFromParcel(Parcel in) {
            return new VZSelectLandingPageModel(in);
        }

        @Override
        public VZSelectLandingPageModel[] newArray(int size) {
            return new VZSelectLandingPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(primaryText);
        dest.writeString(secondaryText);
        dest.writeString(bottomMsg);
        // The single deviceModel is parcelled as a nested object with its class name, unlike the
        // devices list written below.
        dest.writeParcelable(deviceModel, flags);
        dest.writeParcelable(firstAction, flags);
        dest.writeParcelable(secondAction, flags);
        dest.writeParcelable(primaryAction, flags);
        dest.writeParcelable(thirdAction, flags);
        // writeTypedList stores each device through its own writeToParcel without a class name,
        // matching createTypedArrayList(VZSelectDeviceModel.CREATOR) on the read side.
        dest.writeTypedList(devices);
        // writeMap writes the entry count and then each key and value; readHashMap in the Parcel
        // constructor reads them back in that order.
        dest.writeMap(analyticsData);
    }

    public String getTitle() {
        return title;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public VZSelectDeviceModel getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(VZSelectDeviceModel deviceModel) {
        this.deviceModel = deviceModel;
    }

    public Action getFirstAction() {
        return firstAction;
    }

    public void setFirstAction(Action firstAction) {
        this.firstAction = firstAction;
    }

    public Action getSecondAction() {
        return secondAction;
    }

    public void setSecondAction(Action secondAction) {
        this.secondAction = secondAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public Action getThirdAction() {
        return thirdAction;
    }

    public void setThirdAction(Action thirdAction) {
        this.thirdAction = thirdAction;
    }

    public List<VZSelectDeviceModel> getDevices() {
        return devices;
    }

    public void setDevices(List<VZSelectDeviceModel> devices) {
        this.devices = devices;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

}
