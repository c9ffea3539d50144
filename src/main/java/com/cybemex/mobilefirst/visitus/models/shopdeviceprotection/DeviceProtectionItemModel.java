package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One protection plan offered for the device in the shop cart. The converter fills it from the
 * server item (intro text, details, current-protection text, pre-selected and default flags, SKU
 * id); the list reads the same values as header, description, selection info, selected flag and
 * the code that is sent when the plan is chosen.
 */
public class DeviceProtectionItemModel implements Parcelable {

    private String introText;
    private String devProtDet;
    private String curDevProtText;
    private String preSelected;
    private String defaultFlag;
    private String sfoSkuId;

    public DeviceProtectionItemModel() {
    }

    protected DeviceProtectionItemModel(Parcel in) {
        introText = in.readString();
        devProtDet = in.readString();
        curDevProtText = in.readString();
        preSelected = in.readString();
        defaultFlag = in.readString();
        sfoSkuId = in.readString();
    }

    public static final Creator<DeviceProtectionItemModel> CREATOR = new Creator<DeviceProtectionItemModel>() {
        @Override
        public DeviceProtectionItemModel createFromParcel(Parcel in) {
            return new DeviceProtectionItemModel(in);
        }

        @Override
        public DeviceProtectionItemModel[] newArray(int size) {
            return new DeviceProtectionItemModel[size];
        }
    };

    public void setIntroText(String introText) {
        this.introText = introText;
    }

    public void setDevProtDet(String devProtDet) {
        this.devProtDet = devProtDet;
    }

    public void setCurDevProtText(String curDevProtText) {
        this.curDevProtText = curDevProtText;
    }

    public void setPreSelected(String preSelected) {
        this.preSelected = preSelected;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setSfoSkuId(String sfoSkuId) {
        this.sfoSkuId = sfoSkuId;
    }

    /** The intro text, shown as the row's title. */
    public String getHeader() {
        return introText;
    }

    /** The protection details, shown as the row's text. */
    public String getDescription() {
        return devProtDet;
    }

    /** The current-protection text, shown for the selected row. */
    public String getSelectionInfo() {
        return curDevProtText;
    }

    /** "true" when the plan comes selected; never null. */
    public String getSelected() {
        return preSelected != null ? preSelected : "false";
    }

    /** The SKU id of the plan, kept as the session's code when the plan is chosen. */
    public String getPromoCode() {
        return sfoSkuId;
    }

    public boolean isDefault() {
        return "true".equalsIgnoreCase(defaultFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(introText);
        dest.writeString(devProtDet);
        dest.writeString(curDevProtText);
        dest.writeString(preSelected);
        dest.writeString(defaultFlag);
        dest.writeString(sfoSkuId);
    }
}
