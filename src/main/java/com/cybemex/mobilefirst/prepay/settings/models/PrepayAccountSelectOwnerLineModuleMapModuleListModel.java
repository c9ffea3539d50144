package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

/**
 * One line the user can pick as the account owner line: a module list entry (title, description,
 * actions, selection footnote) that also carries the line's device type.
 */
public class PrepayAccountSelectOwnerLineModuleMapModuleListModel extends ModuleListModel {

    private String deviceType;

    public PrepayAccountSelectOwnerLineModuleMapModuleListModel() {
    }

    /**
     * Reads the module list fields, then the device type, as writeToParcel writes them.
     */
    protected PrepayAccountSelectOwnerLineModuleMapModuleListModel(Parcel in) {
        super(in);
        this.deviceType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceType);
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Takes the converted link's fields (actions, amount, footnote and the rest) into this row.
     * The title and description are kept when the link has none.
     */
    public void setModuleList(ModuleListModel moduleList) {
        if (moduleList != null) {
            String title = getTitle();
            String description = getDescription();
            copyFrom(moduleList);
            if (getTitle() == null) {
                setTitle(title);
            }
            if (getDescription() == null) {
                setDescription(description);
            }
        }
    }

    public static final Parcelable.Creator<PrepayAccountSelectOwnerLineModuleMapModuleListModel> CREATOR = new Parcelable.Creator<PrepayAccountSelectOwnerLineModuleMapModuleListModel>() {
        @Override
        public PrepayAccountSelectOwnerLineModuleMapModuleListModel createFromParcel(Parcel source) {
            return new PrepayAccountSelectOwnerLineModuleMapModuleListModel(source);
        }

        @Override
        public PrepayAccountSelectOwnerLineModuleMapModuleListModel[] newArray(int size) {
            return new PrepayAccountSelectOwnerLineModuleMapModuleListModel[size];
        }
    };
}
