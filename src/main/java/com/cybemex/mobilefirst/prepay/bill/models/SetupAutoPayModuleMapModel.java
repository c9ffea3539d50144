/*
 * Groups five module models: a SetupAutopayTncLinkModel, a PrepayTaxesAndFeesDetailsModel, a
 * PrepayAddCreditOrDebitPRModel, a SetupAutoPayPRModel and a SetupAutopayAmountDetailsLinkMoel.
 * SetupAutoPayModel parcels this map as one Parcelable, and this class parcels each of the five
 * with writeParcelable. The parcel order differs from the declaration order. The Parcel
 * constructor must follow writeToParcel, not the field list.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SetupAutoPayModuleMapModel implements Parcelable {

    SetupAutopayTncLinkModel tncLink;
    PrepayTaxesAndFeesDetailsModel detailsModel;
    PrepayAddCreditOrDebitPRModel addCreditModel;
    SetupAutoPayPRModel prModel;
    SetupAutopayAmountDetailsLinkMoel amountDetailsLink;

    public PrepayAddCreditOrDebitPRModel getAddCreditModel() {
        return addCreditModel;
    }

    public void setAddCreditModel(PrepayAddCreditOrDebitPRModel addCreditModel) {
        this.addCreditModel = addCreditModel;
    }

    protected SetupAutoPayModuleMapModel(Parcel in) {
        // Read order is prModel, amountDetailsLink, tncLink, detailsModel, then addCreditModel,
        // mirroring writeToParcel. readParcelable returns null for any model that was null when
        // written.
        prModel = in.readParcelable(SetupAutoPayPRModel.class.getClassLoader());
        amountDetailsLink = in.readParcelable(SetupAutopayAmountDetailsLinkMoel.class.getClassLoader());
        tncLink = in.readParcelable(SetupAutopayTncLinkModel.class.getClassLoader());
        detailsModel = in.readParcelable(PrepayTaxesAndFeesDetailsModel.class.getClassLoader());
        addCreditModel = in.readParcelable(PrepayAddCreditOrDebitPRModel.class.getClassLoader());
    }

    public static final Creator<SetupAutoPayModuleMapModel> CREATOR = new Creator<SetupAutoPayModuleMapModel>() {
        @Override
        public SetupAutoPayModuleMapModel createFromParcel(Parcel in) {
            return new SetupAutoPayModuleMapModel(in);
        }

        @Override
        public SetupAutoPayModuleMapModel[] newArray(int size) {
            return new SetupAutoPayModuleMapModel[size];
        }
    };

    public PrepayTaxesAndFeesDetailsModel getDetailsModel() {
        return detailsModel;
    }

    public void setDetailsModel(PrepayTaxesAndFeesDetailsModel detailsModel) {
        this.detailsModel = detailsModel;
    }

    public SetupAutoPayModuleMapModel() {
    }

    public SetupAutoPayPRModel getPrModel() {
        return prModel;
    }

    public void setPrModel(SetupAutoPayPRModel prModel) {
        this.prModel = prModel;
    }

    /**
     * tncLink and amountDetailsLink have setters but no getters here, so outside this package they
     * travel only inside the parcel.
     */
    public void setTncLink(SetupAutopayTncLinkModel tncLink) {
        this.tncLink = tncLink;
    }

    public void setAmountDetailsLink(SetupAutopayAmountDetailsLinkMoel amountDetailsLink) {
        this.amountDetailsLink = amountDetailsLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(prModel, flags);
        dest.writeParcelable(amountDetailsLink, flags);
        dest.writeParcelable(tncLink, flags);
        dest.writeParcelable(detailsModel, flags);
        dest.writeParcelable(addCreditModel, flags);
    }
}
