/*
 * Wraps the purchase module of the change-plan confirmation response as a single Parcelable. The
 * module is written with writeParcelable and rebuilt from the class name stored there. Two getters
 * return the same field.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayChangePlanConfirmationModuleMapModel implements Parcelable{

    private PrepayChangePlanConfirmationPurchaseModuleModel purchaseModuleModel;

    /**
     * purchaseModuleModel stays null until setPurchaseModuleModel is called, and a null value is
     * parcelled and restored as null.
     */
    public PrepayChangePlanConfirmationModuleMapModel() {

    }

    protected PrepayChangePlanConfirmationModuleMapModel(Parcel in) {
        purchaseModuleModel = in.readParcelable(PrepayChangePlanConfirmationPurchaseModuleModel.class.getClassLoader());
    }

    public static final Creator<PrepayChangePlanConfirmationModuleMapModel> CREATOR = new Creator<PrepayChangePlanConfirmationModuleMapModel>() {
        @Override
        public PrepayChangePlanConfirmationModuleMapModel createFromParcel(Parcel in) {
            return new PrepayChangePlanConfirmationModuleMapModel(in);
        }

        @Override
        public PrepayChangePlanConfirmationModuleMapModel[] newArray(int size) {
            return new PrepayChangePlanConfirmationModuleMapModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the module's class name along with its data so the parcel constructor can find
        // its CREATOR.
        dest.writeParcelable(purchaseModuleModel, flags);
    }

    /**
     * Returns the same object as getPlanModel, so a change through either reference shows up in
     * both.
     */
    public PrepayChangePlanConfirmationPurchaseModuleModel getPurchaseModuleModel() {
        return purchaseModuleModel;
    }

    /**
     * The purchase module, which carries the new plan shown on the confirmation screen.
     */
    public PrepayChangePlanConfirmationPurchaseModuleModel getPlanModel() {
        return purchaseModuleModel;
    }

    /**
     * Replaces the value returned by both getters.
     */
    public void setPurchaseModuleModel(PrepayChangePlanConfirmationPurchaseModuleModel purchaseModuleModel) {
        this.purchaseModuleModel = purchaseModuleModel;
    }
}
