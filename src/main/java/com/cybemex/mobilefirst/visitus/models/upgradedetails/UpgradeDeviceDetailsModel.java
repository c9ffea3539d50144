/*
 * Holds the details of one device upgrade: mostly strings, plus a list of upgrade items and a list
 * of send-or-keep phones. The default constructor and the setters fill the object. It is then
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle only the fields declared in this class, and they use one shared fixed order. Any change
 * to one of those two methods must be made to the other at the same position.
 */
package com.cybemex.mobilefirst.visitus.models.upgradedetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class UpgradeDeviceDetailsModel extends ModuleModel {
    private String deviceName;
    private String imageUrl;
    private String nickName;
    private String deviceId;
    private String deviceType;
    /**
     * Written as a typed list with no class names, so the reader must supply
     * UpgradeItemModel.CREATOR. If the list was null when written, it comes back null.
     */
    private List<UpgradeItemModel> upgradeItems;
    /**
     * Parceled the same way as upgradeItems, using SendOrKeepPhoneModel.CREATOR, and likewise
     * stays null if it was written as null.
     */
    private List<SendOrKeepPhoneModel> sendOrKeepPhones;
    private String sendOrKeepMessage;
    private String upgradeDate;
    private String upgradePrice;
    private String upgradeTerm;
    private String deviceColor;
    private String deviceStorage;
    private String deviceMessage;
    private String mtnToUpgrade;
    private String upgradeEligibility;
    private String upgradeDueDate;
    private String upgradeAmount;

    public String getSendOrKeepMessage() {
        return sendOrKeepMessage;
    }

    public void setSendOrKeepMessage(String sendOrKeepMessage) {
        this.sendOrKeepMessage = sendOrKeepMessage;
    }

    public String getUpgradeDate() {
        return upgradeDate;
    }

    public void setUpgradeDate(String upgradeDate) {
        this.upgradeDate = upgradeDate;
    }

    public String getUpgradePrice() {
        return upgradePrice;
    }

    public void setUpgradePrice(String upgradePrice) {
        this.upgradePrice = upgradePrice;
    }

    public String getUpgradeTerm() {
        return upgradeTerm;
    }

    public void setUpgradeTerm(String upgradeTerm) {
        this.upgradeTerm = upgradeTerm;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade(String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public String getDeviceMessage() {
        return deviceMessage;
    }

    public void setDeviceMessage(String deviceMessage) {
        this.deviceMessage = deviceMessage;
    }


    public List<UpgradeItemModel> getUpgradeItems() {
        return upgradeItems;
    }

    public void setUpgradeItems(List<UpgradeItemModel> upgradeItems) {
        this.upgradeItems = upgradeItems;
    }

    public List<SendOrKeepPhoneModel> getSendOrKeepPhones() {
        return sendOrKeepPhones;
    }

    public void setSendOrKeepPhones(List<SendOrKeepPhoneModel> sendOrKeepPhones) {
        this.sendOrKeepPhones = sendOrKeepPhones;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public void setDeviceStorage(String deviceStorage) {
        this.deviceStorage = deviceStorage;
    }

    public String getUpgradeDueDate() {
        return upgradeDueDate;
    }

    public void setUpgradeDueDate(String upgradeDueDate) {
        this.upgradeDueDate = upgradeDueDate;
    }

    public String getUpgradeEligibility() {
        return upgradeEligibility;
    }

    public void setUpgradeEligibility(String upgradeEligibility) {
        this.upgradeEligibility = upgradeEligibility;
    }

    public String getUpgradeAmount() {
        return upgradeAmount;
    }

    public void setUpgradeAmount(String upgradeAmount) {
        this.upgradeAmount = upgradeAmount;
    }

    /**
     * Writes 18 values: five device strings, then the two typed lists, then eleven upgrade
     * strings. A Parcel holds values without field names, so the Parcel constructor must read the
     * same 18 values in exactly this order. If one read is skipped or swapped, every later field
     * gets the wrong value. flags is not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceName);
        dest.writeString(this.imageUrl);
        dest.writeString(this.nickName);
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceType);
        // writeTypedList writes a count and then each element's own writeToParcel data. A null
        // list is written as the count -1.
        dest.writeTypedList(upgradeItems);
        dest.writeTypedList(sendOrKeepPhones);
        dest.writeString(this.sendOrKeepMessage);
        dest.writeString(this.upgradeDate);
        dest.writeString(this.upgradePrice);
        dest.writeString(this.upgradeTerm);
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceStorage);
        dest.writeString(this.deviceMessage);
        dest.writeString(this.mtnToUpgrade);
        dest.writeString(this.upgradeEligibility);
        dest.writeString(this.upgradeDueDate);
        dest.writeString(this.upgradeAmount);
    }

    /**
     * Parcel and Bundle use this to rebuild instances. newArray only allocates an array of the
     * requested size, filled with nulls.
     */
    public static final Parcelable.Creator<UpgradeDeviceDetailsModel> CREATOR = new Parcelable.Creator<UpgradeDeviceDetailsModel>() {
        @Override
        public UpgradeDeviceDetailsModel createFromParcel(Parcel parcel) {
            return new UpgradeDeviceDetailsModel(parcel);
        }

        @Override
        public UpgradeDeviceDetailsModel[] newArray(int i) {
            return new UpgradeDeviceDetailsModel[i];
        }
    };

    /**
     * Reads the 18 values back in the order writeToParcel wrote them. It is protected, so outside
     * code rebuilds instances through CREATOR.
     */
    protected UpgradeDeviceDetailsModel(Parcel parcel) {
        this.deviceName = parcel.readString();
        this.imageUrl = parcel.readString();
        this.nickName = parcel.readString();
        this.deviceId = parcel.readString();
        this.deviceType = parcel.readString();
        // createTypedArrayList returns null for a -1 count. Otherwise it builds a new ArrayList,
        // creating each element with UpgradeItemModel.CREATOR.
        this.upgradeItems = parcel.createTypedArrayList(UpgradeItemModel.CREATOR);
        this.sendOrKeepPhones = parcel.createTypedArrayList(SendOrKeepPhoneModel.CREATOR);
        this.sendOrKeepMessage = parcel.readString();
        this.upgradeDate = parcel.readString();
        this.upgradePrice = parcel.readString();
        this.upgradeTerm = parcel.readString();
        this.deviceColor = parcel.readString();
        this.deviceStorage = parcel.readString();
        this.deviceMessage = parcel.readString();
        this.mtnToUpgrade = parcel.readString();
        this.upgradeEligibility = parcel.readString();
        this.upgradeDueDate = parcel.readString();
        this.upgradeAmount = parcel.readString();
    }

    /**
     * Every field starts as null and is filled later through the setters.
     */
    public UpgradeDeviceDetailsModel() {
    }

    /**
     * Returning 0 declares that the parceled data holds no file descriptors needing special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
