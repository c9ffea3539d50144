/*
 * Parcelable holder for the settingsPR module model, used as the moduleMap of the settings
 * response. It carries exactly one nested Parcelable, written by writeToParcel and read back by
 * the protected constructor that CREATOR calls, so both must change together.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepaySettingsModuleMapModel implements Parcelable {

    PrepaySettingsPRModel settingsPR;

    public PrepaySettingsPRModel getSettingsPR() {
        return settingsPR;
    }

    public void setSettingsPR(PrepaySettingsPRModel settingsPR) {
        this.settingsPR = settingsPR;
    }

    public PrepaySettingsModuleMapModel() {
    }

    protected PrepaySettingsModuleMapModel(Parcel in) {
        // readParcelable uses the class name recorded by writeParcelable, and returns null if
        // settingsPR was null when written.
        settingsPR = in.readParcelable(PrepaySettingsPRModel.class.getClassLoader());
    }

    public static final Creator<PrepaySettingsModuleMapModel> CREATOR = new Creator<PrepaySettingsModuleMapModel>() {
        @Override
        public PrepaySettingsModuleMapModel createFromParcel(Parcel in) {
            return new PrepaySettingsModuleMapModel(in);
        }

        @Override
        public PrepaySettingsModuleMapModel[] newArray(int size) {
            return new PrepaySettingsModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(settingsPR, flags);
    }
}
