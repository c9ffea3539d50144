/*
 * Collects the protection plans of the shop cart and answers two questions about them: which plans
 * are featured, and whether any plan comes selected. Plans are appended with addItem and parcelled
 * as a typed list after ModuleModel's fields.
 */
package com.cybemex.mobilefirst.visitus.models.shopdeviceprotection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The protection plans offered in the shop cart, in server order; the featured ones are those
 * flagged as default.
 */
public class DeviceProtectionModel extends ModuleModel {

    /**
     * Starts empty and has no setter, so it is never null when written out and always reads back
     * as a list.
     */
    private List<DeviceProtectionItemModel> items = new ArrayList<DeviceProtectionItemModel>();

    public DeviceProtectionModel() {
    }

    protected DeviceProtectionModel(Parcel in) {
        super(in);
        items = in.createTypedArrayList(DeviceProtectionItemModel.CREATOR);
    }

    public static final Parcelable.Creator<DeviceProtectionModel> CREATOR = new Parcelable.Creator<DeviceProtectionModel>() {
        @Override
        public DeviceProtectionModel createFromParcel(Parcel in) {
            return new DeviceProtectionModel(in);
        }

        @Override
        public DeviceProtectionModel[] newArray(int size) {
            return new DeviceProtectionModel[size];
        }
    };

    public void addItem(DeviceProtectionItemModel item) {
        items.add(item);
    }

    /**
     * Returns the live list, so changes made through it change this model.
     */
    public List<DeviceProtectionItemModel> getAllItems() {
        return items;
    }

    public List<DeviceProtectionItemModel> getFeaturedItems() {
        // Builds a new list on each call. Plans flagged "true" in any letter case are kept in
        // their order and null entries are skipped; for example, [A default "TRUE", null, B
        // default "no"] gives [A].
        List<DeviceProtectionItemModel> featured = new ArrayList<DeviceProtectionItemModel>();
        for (DeviceProtectionItemModel item : items) {
            if (item != null && item.isDefault()) {
                featured.add(item);
            }
        }
        return featured;
    }

    /**
     * True when one of the plans comes selected.
     */
    public boolean isItemSelected() {
        for (DeviceProtectionItemModel item : items) {
            // getSelected turns a missing flag into "false", so only a case-insensitive "true"
            // counts; the loop stops at the first match.
            if (item != null && "true".equalsIgnoreCase(item.getSelected())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(items);
    }
}
