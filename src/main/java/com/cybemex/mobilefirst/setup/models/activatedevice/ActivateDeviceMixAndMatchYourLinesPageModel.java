/*
 * Holds one line in the mix-and-match "your lines" list, adding to ModuleModel the line's
 * nickname, image URL, phone number, device details, date strings, three status flags and status,
 * error and warning messages. It is filled through setters after the no-argument constructor, or
 * rebuilt from a Parcel through CREATOR and the private Parcel constructor. Parceling depends on
 * the ModuleModel state being handled first and then the sixteen fields here in one shared order,
 * so the constructor and writeToParcel must change together.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivateDeviceMixAndMatchYourLinesPageModel extends ModuleModel{
    /**
     * All strings start null and all three flags start false until the setters run.
     */
    public ActivateDeviceMixAndMatchYourLinesPageModel(){

    }

    private String nickName;
    private String imageUrl;
    private String phoneNumber;
    private String mtnToUpgrade;
    private String deviceMessage;
    private String startDate;
    private String endDate;
    private String deviceId;
    private String deviceName;
    private String deviceCapacity;
    /**
     * selected, isActivated and selectable are independent flags; nothing in this class ties one
     * to another, so, for example, a line can be marked selected while selectable is false.
     */
    private boolean selected;
    private boolean isActivated;
    private boolean selectable;
    private String statusMessage;
    private String errorMessage;
    private String warningMessage;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade(String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public void setDeviceMessage(String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceCapacity() {
        return deviceCapacity;
    }

    public void setDeviceCapacity(String deviceCapacity) {
        this.deviceCapacity = deviceCapacity;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setActivated(boolean activated) {
        isActivated = activated;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }


    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }


    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    /**
     * Private, so only CREATOR reaches it. super(in) runs first to consume the ModuleModel part,
     * then ten strings, three flag bytes and three more strings are read in writeToParcel's order.
     */
    private ActivateDeviceMixAndMatchYourLinesPageModel(
            Parcel in) {
        super(in);
        this.nickName = in.readString();
        this.imageUrl = in.readString();
        this.phoneNumber = in.readString();
        this.mtnToUpgrade = in.readString();
        this.deviceMessage = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.deviceCapacity = in.readString();
        // Each flag comes back from one byte and any nonzero value reads as true, so the bytes 1,
        // 0, 1 restore selected true, isActivated false and selectable true.
        this.selected = in.readByte() != 0;
        this.isActivated = in.readByte() != 0;
        this.selectable = in.readByte() != 0;
        this.statusMessage = in.readString();
        this.errorMessage = in.readString();
        this.warningMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nickName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.mtnToUpgrade);
        dest.writeString(this.deviceMessage);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeString( this.deviceCapacity);
        // The flags are written as single bytes, 1 for true and 0 for false, because the
        // constructor reads them with readByte; writing them with another Parcel method would
        // shift every later read.
        dest.writeByte( (byte) (this.selected? 1: 0));
        dest.writeByte( (byte) (this.isActivated? 1: 0));
        dest.writeByte( (byte) (this.selectable? 1: 0));
        dest.writeString(this.statusMessage);
        dest.writeString(this.errorMessage);
        dest.writeString(this.warningMessage);
    }

    /**
     * The framework, and createTypedArrayList in the landing model, rebuild line entries through
     * this Creator.
     */
    public static Parcelable.Creator<ActivateDeviceMixAndMatchYourLinesPageModel> CREATOR = new Parcelable
            .Creator<ActivateDeviceMixAndMatchYourLinesPageModel>() {
        @Override
        public ActivateDeviceMixAndMatchYourLinesPageModel createFromParcel(Parcel source) {
            return new ActivateDeviceMixAndMatchYourLinesPageModel(source);
        }

        @Override
        public ActivateDeviceMixAndMatchYourLinesPageModel[] newArray(int size) {
            return new ActivateDeviceMixAndMatchYourLinesPageModel[size];
        }
    };
}
