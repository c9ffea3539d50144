/*
 * Parcelable entry for one store enhancement service: an icon string, a service name, a checked
 * flag and an Action. writeToParcel and the Parcel constructor handle the four fields in the same
 * order (icon, name, flag, action), and CREATOR rebuilds instances through that constructor, so
 * adding a field means changing both places in step.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

public class StoreEnhancementServiceModel implements Parcelable {
    private String icon;

    private String serviceName;
    private boolean isChecked;

    private Action action;

    /**
     * Leaves every field at its default: null strings and action, with isChecked false.
     */
    public StoreEnhancementServiceModel() {
    }

    protected StoreEnhancementServiceModel(Parcel in) {
        this.icon = in.readString();
        this.serviceName = in.readString();
        // The flag travels as one byte; any nonzero byte reads as true, and writeToParcel only
        // ever writes 1 or 0.
        this.isChecked = in.readByte() != 0;
        // Uses the Action class loader so the nested object can be rebuilt; a null action written
        // by writeParcelable reads back as null.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.icon);
        dest.writeString(this.serviceName);
        dest.writeByte((byte) (this.isChecked ? 1 : 0));
        dest.writeParcelable(this.action, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the icon
     */
    public String getIcon() {
        return icon;
    }

    /**
     * @param icon the icon to set
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * @return the serviceName
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * @param serviceName the serviceName to set
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @return the isChecked
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * @param isChecked the isChecked to set
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * @return the action
     */
    public Action getAction() {
        return action;
    }

    /**
     * @param action the action to set
     */
    public void setAction(Action action) {
        this.action = action;
    }

    public static final Creator<StoreEnhancementServiceModel> CREATOR = new Creator<StoreEnhancementServiceModel>() {
        @Override
        public StoreEnhancementServiceModel createFromParcel(Parcel source) {
            return new StoreEnhancementServiceModel(source);
        }

        @Override
        public StoreEnhancementServiceModel[] newArray(int size) {
            return new StoreEnhancementServiceModel[size];
        }
    };
}
