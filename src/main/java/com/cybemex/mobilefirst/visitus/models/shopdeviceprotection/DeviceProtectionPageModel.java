/*
 * Adds the multi-device protection text to the shop page model. setMultiDeviceProtection stores
 * the text and getInfoText returns that same field; the text is parcelled after the PageModel
 * fields.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

/**
 * Page of the shop device protection step: the shop page fields plus the multi-device protection
 * text, shown as the page's info text.
 */
public class DeviceProtectionPageModel extends PageModel {

    /**
     * Null until set; getInfoText hands it back unchanged, including when it is null.
     */
    private String multiDeviceProtection;

    /**
     * Passes the three page values to PageModel and leaves the info text null.
     */
    public DeviceProtectionPageModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected DeviceProtectionPageModel(Parcel in) {
        super(in);
        // Must stay the last read, after super(in), because writeToParcel writes this string after
        // super.writeToParcel.
        multiDeviceProtection = in.readString();
    }

    public static final Parcelable.Creator<DeviceProtectionPageModel> CREATOR = new Parcelable.Creator<DeviceProtectionPageModel>() {
        @Override
        public DeviceProtectionPageModel createFromParcel(Parcel in) {
            return new DeviceProtectionPageModel(in);
        }

        @Override
        public DeviceProtectionPageModel[] newArray(int size) {
            return new DeviceProtectionPageModel[size];
        }
    };

    public void setMultiDeviceProtection(String multiDeviceProtection) {
        this.multiDeviceProtection = multiDeviceProtection;
    }

    public String getInfoText() {
        return multiDeviceProtection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(multiDeviceProtection);
    }
}
