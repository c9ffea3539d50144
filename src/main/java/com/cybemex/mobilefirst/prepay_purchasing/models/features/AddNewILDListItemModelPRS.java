/*
 * Represents one list row for adding a new ILD plan. It carries a title, subtitle, display name,
 * label list and the AddNewILDPlanDetailModuleModelPRS the row leads to. The inherited balance-due
 * accessors are overridden to read and write displayName. writeToParcel writes the
 * ModuleListModelPRS state first, then the plan detail, title, subtitle, display name and labels.
 * The Parcel constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS;

import java.util.List;

public class AddNewILDListItemModelPRS extends ModuleListModelPRS {

    /**
     * Fields without an access modifier are package-private, so other classes in this features
     * package can read and set them directly.
     */
    AddNewILDPlanDetailModuleModelPRS planDetailModule;

    String title;

    String subtitle;

    public AddNewILDPlanDetailModuleModelPRS getPlanDetailModule() {
        return planDetailModule;
    }

    public void setPlanDetailModule(AddNewILDPlanDetailModuleModelPRS planDetailModule) {
        this.planDetailModule = planDetailModule;
    }

    String displayName;

    List<String> labels;

    @Override
    public String getBalanceDue() {
        return displayName;
    }

    @Override
    public void setBalanceDue(String displayName) {
        this.displayName = displayName;
    }

    public AddNewILDListItemModelPRS() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The nested module goes through writeParcelable, so its own writeToParcel and CREATOR
        // handle it, BaseResponse state included; a null module comes back as null.
        dest.writeParcelable(this.planDetailModule, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.displayName);
        // writeStringList pairs with createStringArrayList in the Parcel constructor; a null list
        // is written as a null marker and read back as null.
        dest.writeStringList(this.labels);
    }

    protected AddNewILDListItemModelPRS(Parcel in) {
        super(in);
        this.planDetailModule = in.readParcelable(AddNewILDPlanDetailModuleModelPRS.class.getClassLoader());
        this.title = in.readString();
        this.subtitle = in.readString();
        this.displayName = in.readString();
        this.labels = in.createStringArrayList();
    }

    public static final Parcelable.Creator<AddNewILDListItemModelPRS> CREATOR = new Parcelable.Creator<AddNewILDListItemModelPRS>() {
        @Override
        public AddNewILDListItemModelPRS createFromParcel(Parcel in) {
            return new AddNewILDListItemModelPRS(in);
        }

        @Override
        public AddNewILDListItemModelPRS[] newArray(int size) {
            return new AddNewILDListItemModelPRS[size];
        }
    };
}
