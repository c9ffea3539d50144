/*
 * Holds up to three nested parts of an add-on management screen (a primary module, a secondary
 * module and an add-on breakdown) and carries them across Android Parcel boundaries. The fields
 * are filled through the setters after the no-argument constructor. writeToParcel and the Parcel
 * constructor, which is reached through CREATOR, must keep the same field order because a Parcel
 * stores no field names. Any field may be null: writeParcelable records a null marker, and
 * readParcelable returns null for it.
 */
package com.cybemex.mobilefirst.prepay.account.addons.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayAddOnManageAddOnsModuleMapModel implements Parcelable {
    private PrepayAddOnsManageAddOnsModuleModel primaryModule;
    private PrepayAddOnsManageAddOnsModuleModel secondaryModule;
    private PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel addOnBreakdown;

    public PrepayAddOnsManageAddOnsModuleModel getPrimaryModule() {
        return this.primaryModule;
    }

    public void setPrimaryModule(PrepayAddOnsManageAddOnsModuleModel primaryModule) {
        this.primaryModule = primaryModule;
    }

    /**
     * PrepayAddOnsManageAddOnsModel.buildResponseHandlingEven checks this value for null to decide
     * which of its two fragments to build.
     */
    public PrepayAddOnsManageAddOnsModuleModel getSecondaryModule() {
        return this.secondaryModule;
    }

    public void setSecondaryModule(PrepayAddOnsManageAddOnsModuleModel secondaryModule) {
        this.secondaryModule = secondaryModule;
    }

    public PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel getAddOnBreakdown() {
        return this.addOnBreakdown;
    }

    public void setAddOnBreakdown(PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel addOnBreakdown) {
        this.addOnBreakdown = addOnBreakdown;
    }

    public PrepayAddOnManageAddOnsModuleMapModel() {
    }

    /**
     * Reads in the same order writeToParcel writes: primary module, secondary module, then
     * breakdown. Reordering
     * either side shifts every later read.
     */
    protected PrepayAddOnManageAddOnsModuleMapModel(Parcel in) {
        primaryModule = (PrepayAddOnsManageAddOnsModuleModel) in.readParcelable(ModuleListModel.class.getClassLoader());
        secondaryModule = (PrepayAddOnsManageAddOnsModuleModel) in.readParcelable(PrepayAddOnsManageAddOnsModuleModel.class.getClassLoader());
        addOnBreakdown = (PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel) in.readParcelable(PrepayAddOnsManageAddOnsModuleMapAddOnBreakdownModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeParcelable call writes the child's class name before its contents, so the
        // reader can rebuild the concrete type.
        dest.writeParcelable(this.primaryModule, flags);
        dest.writeParcelable(this.secondaryModule, flags);
        dest.writeParcelable(this.addOnBreakdown, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that the flattened contents hold no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling, for example when a parent
     * model calls readParcelable on a field of this type.
     */
    public static final Parcelable.Creator<PrepayAddOnManageAddOnsModuleMapModel> CREATOR = new Parcelable.Creator<PrepayAddOnManageAddOnsModuleMapModel>() {

        @Override
        public PrepayAddOnManageAddOnsModuleMapModel createFromParcel(Parcel in) {
            return new PrepayAddOnManageAddOnsModuleMapModel(in);
        }

        @Override
        public PrepayAddOnManageAddOnsModuleMapModel[] newArray(int size) {
            return new PrepayAddOnManageAddOnsModuleMapModel[size];
        }
    };
}
