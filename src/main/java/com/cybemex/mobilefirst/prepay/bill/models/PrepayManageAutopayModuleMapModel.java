/*
 * Groups the manage-autopay module content and its taxes-and-fees details so both travel as one
 * Parcelable inside PrepayManageAutopayModel. Objects are built empty and filled by setters, or
 * rebuilt from a parcel through CREATOR. writeToParcel writes the module model and then the
 * taxes-and-fees model, and the Parcel constructor reads them back in that order.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayManageAutopayModuleMapModel implements Parcelable {
    PrepayManageAutopayModuleModel moduleModel;
    PrepayTaxesAndFeesDetailsModel taxesAndFees;

    public PrepayTaxesAndFeesDetailsModel getTaxesAndFees() {
        return taxesAndFees;
    }

    public void setTaxesAndFees(PrepayTaxesAndFeesDetailsModel taxesAndFees) {
        this.taxesAndFees = taxesAndFees;
    }

    /**
     * Leaves both parts null until their setters run.
     */
    public PrepayManageAutopayModuleMapModel() {

    }

    protected PrepayManageAutopayModuleMapModel(Parcel in) {
        // Reads the entries written by writeToParcel. No superclass state precedes them.
        moduleModel = in.readParcelable(PrepayManageAutopayModuleModel.class.getClassLoader());
        // Read second, after the module model, to match writeToParcel. A null written value is
        // read back as null.
        taxesAndFees = in.readParcelable(PrepayTaxesAndFeesDetailsModel.class.getClassLoader());
    }

    public PrepayManageAutopayModuleModel getModuleModel() {
        return moduleModel;
    }


    public void setModuleModel(PrepayManageAutopayModuleModel moduleModel) {
        this.moduleModel = moduleModel;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The module model goes first and the taxes and fees second. Keep this order in step with
        // the Parcel constructor.
        dest.writeParcelable(moduleModel, flags);
        dest.writeParcelable(taxesAndFees, flags);
    }

    public static final Creator<PrepayManageAutopayModuleMapModel> CREATOR = new Creator<PrepayManageAutopayModuleMapModel>() {
        @Override
        public PrepayManageAutopayModuleMapModel createFromParcel(Parcel source) {
            return new PrepayManageAutopayModuleMapModel(source);
        }

        @Override
        public PrepayManageAutopayModuleMapModel[] newArray(int size) {
            return new PrepayManageAutopayModuleMapModel[size];
        }
    };
}
