/*
 * A list row that adds an OpenURLAction to the ModuleListModelPRS state. writeToParcel writes the
 * superclass state and then the action. The Parcel constructor reads them back in the same order
 * through CREATOR. AddNewILDPlanDetailModuleModelPRS uses that CREATOR to rebuild its list of
 * these rows.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS;

public class AddNewILDPlanDetailModuleOpenUrlModelPRS extends ModuleListModelPRS {

    OpenURLAction openURLAction;

    public AddNewILDPlanDetailModuleOpenUrlModelPRS() {
    }

    public OpenURLAction getOpenURLAction() {
        return openURLAction;
    }

    public void setOpenURLAction(OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the action's class name ahead of its data, so a null action reads
        // back as null. readParcelable then uses OpenURLAction's class loader to find its creator.
        dest.writeParcelable(this.openURLAction, flags);
    }

    protected AddNewILDPlanDetailModuleOpenUrlModelPRS(Parcel in) {
        super(in);
        this.openURLAction = in.readParcelable(OpenURLAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<AddNewILDPlanDetailModuleOpenUrlModelPRS> CREATOR = new Parcelable.Creator<AddNewILDPlanDetailModuleOpenUrlModelPRS>() {
        @Override
        public AddNewILDPlanDetailModuleOpenUrlModelPRS createFromParcel(Parcel in) {
            return new AddNewILDPlanDetailModuleOpenUrlModelPRS(in);
        }

        @Override
        public AddNewILDPlanDetailModuleOpenUrlModelPRS[] newArray(int size) {
            return new AddNewILDPlanDetailModuleOpenUrlModelPRS[size];
        }
    };
}
