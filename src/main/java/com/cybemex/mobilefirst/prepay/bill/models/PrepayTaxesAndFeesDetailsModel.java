/*
 * Holds a taxes-and-fees amount string and a list of module rows on top of the shared
 * PrepayModuleModel fields, and round-trips them through an Android Parcel. writeToParcel and the
 * Parcel constructor handle the superclass fields first, then amount, then the list, in the same
 * order. SetupAutoPayModuleMapModel nests this model and parcels it with writeParcelable.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.ArrayList;
import java.util.List;

public class PrepayTaxesAndFeesDetailsModel extends PrepayModuleModel {
    private String amount;
    /**
     * Starts as an empty list, so a model built with the no-argument constructor returns a
     * non-null list. The two-argument constructor and setModuleList can replace it, including with
     * null.
     */
    private List<ModuleListModel> moduleList = new ArrayList<>();

    public PrepayTaxesAndFeesDetailsModel(){}

    protected PrepayTaxesAndFeesDetailsModel(Parcel in) {
        super(in);
        amount = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so a null list
        // survives the round trip as null.
        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    public PrepayTaxesAndFeesDetailsModel(String amount, List<ModuleListModel> moduleList) {
        this.amount = amount;
        this.moduleList = moduleList;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(amount);
        dest.writeTypedList(moduleList);
    }

    public static final Parcelable.Creator<PrepayTaxesAndFeesDetailsModel> CREATOR = new Parcelable.Creator<PrepayTaxesAndFeesDetailsModel>() {

        @Override
        public PrepayTaxesAndFeesDetailsModel createFromParcel(Parcel source) {
            return new PrepayTaxesAndFeesDetailsModel(source);
        }

        @Override
        public PrepayTaxesAndFeesDetailsModel[] newArray(int size) {
            return new PrepayTaxesAndFeesDetailsModel[size];
        }
    };
}
