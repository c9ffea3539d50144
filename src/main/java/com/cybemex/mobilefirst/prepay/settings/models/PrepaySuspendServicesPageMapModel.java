/*
 * Plain Parcelable map of four page-related models: a base page, a services page, an autopay page
 * and a confirmation page, each with a getter and setter. It has no parent to parcel, so
 * writeToParcel writes only these four, in the order basePage, servicesPage, autopay,
 * confirmationPage, and the Parcel constructor reads them back in that order. The no-argument
 * constructor leaves all four null.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayTurnOffAutopayModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepaySuspendServicesPageMapModel implements Parcelable{

    private PrepayPageModel basePage;
    private PrepaySuspendServicesPageModel servicesPage;
    private PrepayTurnOffAutopayModel autopay;

    public PrepayTurnOffAutopayModel getAutopay() {
        return autopay;
    }

    public void setAutopay(PrepayTurnOffAutopayModel autopay) {
        this.autopay = autopay;
    }

    public PrepaySuspendServicesPageMapModel() {
    }

    /**
     * The order here must match writeToParcel exactly, because a mismatched order assigns the
     * stored objects to the wrong fields.
     */
    protected PrepaySuspendServicesPageMapModel(Parcel in) {
        // Each class loader is that of the field's declared type; readParcelable finds the
        // concrete class by the name writeParcelable stored, and a written null comes back as
        // null.
        basePage = in.readParcelable(PrepayPageModel.class.getClassLoader());
        servicesPage = in.readParcelable(PrepaySuspendServicesPageModel.class.getClassLoader());
        autopay=in.readParcelable(PrepayTurnOffAutopayModel.class.getClassLoader());
        confirmationPage=in.readParcelable(PrepayConfirmationPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepaySuspendServicesPageMapModel> CREATOR = new Parcelable.Creator<PrepaySuspendServicesPageMapModel>() {
        @Override
        public PrepaySuspendServicesPageMapModel createFromParcel(Parcel source) {
            return new PrepaySuspendServicesPageMapModel(source);
        }

        @Override
        public PrepaySuspendServicesPageMapModel[] newArray(int size) {
            return new PrepaySuspendServicesPageMapModel[size];
        }
    };

    public PrepayPageModel getBasePage() {
        return basePage;
    }

    public void setBasePage(PrepayPageModel basePage) {
        this.basePage = basePage;
    }

    public PrepaySuspendServicesPageModel getServicesPage() {
        return servicesPage;
    }

    public void setServicesPage(PrepaySuspendServicesPageModel servicesPage) {
        this.servicesPage = servicesPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(basePage,flags);
        dest.writeParcelable(servicesPage,flags);
        dest.writeParcelable(autopay,flags);
        dest.writeParcelable(confirmationPage,flags);
    }

    /**
     * Declared below writeToParcel, but the Parcel constructor and writeToParcel both still handle
     * it last.
     */
    private PrepayConfirmationPageModel confirmationPage;

    public PrepayConfirmationPageModel getConfirmationPage() {
        return confirmationPage;
    }

    public void setConfirmationPage(PrepayConfirmationPageModel confirmationPage) {
        this.confirmationPage = confirmationPage;
    }
}
