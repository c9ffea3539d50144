/*
 * A list entry that extends ModuleListModel with one OpenURLAction. That action is parcelled after
 * the superclass state, and the parent model reads lists of these entries through this class's
 * CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

public class PrepayAddNewILDPlanDetailModuleOpenUrlModel extends ModuleListModel {

    public static final Parcelable.Creator<PrepayAddNewILDPlanDetailModuleOpenUrlModel> CREATOR = new Parcelable.Creator<PrepayAddNewILDPlanDetailModuleOpenUrlModel>() {

        public PrepayAddNewILDPlanDetailModuleOpenUrlModel createModel(Parcel source) {
            return new PrepayAddNewILDPlanDetailModuleOpenUrlModel(source);
        }

        public PrepayAddNewILDPlanDetailModuleOpenUrlModel[] createModelArray(int size) {
            return new PrepayAddNewILDPlanDetailModuleOpenUrlModel[size];
        }

        @Override
        public PrepayAddNewILDPlanDetailModuleOpenUrlModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddNewILDPlanDetailModuleOpenUrlModel[] newArray(int size) {
            return createModelArray(size);
        }
    };
    /**
     * Package-private and null until set. writeParcelable and readParcelable carry a null value
     * through unchanged.
     */
    OpenURLAction openURLAction;


    /**
     * @return the openURLAction
     */
    public OpenURLAction getOpenURLAction() {
        return openURLAction;
    }


    /**
     * @param openURLAction the openURLAction to set
     */
    public void setOpenURLAction(OpenURLAction openURLAction) {
        this.openURLAction = openURLAction;
    }


    /**
     * Used when building an entry in code; the superclass keeps its default state and the action
     * stays null.
     */
    public PrepayAddNewILDPlanDetailModuleOpenUrlModel(){
        
    }

    protected PrepayAddNewILDPlanDetailModuleOpenUrlModel(Parcel in) {
        super(in);
        // Read after super(in) because writeToParcel writes the superclass state first. Changing
        // either order would shift the action onto the wrong bytes.
        this.openURLAction = in.readParcelable(OpenURLAction.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.openURLAction, flags);
    }


    @Override
    public int describeContents() {
        return 0;
    }
}
