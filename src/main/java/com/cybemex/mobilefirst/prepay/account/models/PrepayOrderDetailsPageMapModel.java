/*
 * Groups the pages an order-details flow can show: a first and a second confirmation page of one
 * type, plus a shipping-info page. It carries them between Android components by writing each page
 * as a nested Parcelable and reading them back in the same order. Any page may be null;
 * writeParcelable records the null and readParcelable returns null for it.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.ubiquitous.model.signup.PrepayConfirmationPageModel;

public class PrepayOrderDetailsPageMapModel implements Parcelable {

    /**
     * Both confirmation pages share one type, so only their position in the Parcel keeps them
     * apart.
     */
    private PrepayConfirmationPageModel confirmationPage;
    private PrepayConfirmationPageModel secondConfirmationPage;
    private PrepayShippingInfoPageModel shippingInfoPage;

    public PrepayOrderDetailsPageMapModel(){
    }

    public PrepayConfirmationPageModel getConfirmationPage() {
        return confirmationPage;
    }

    public void setConfirmationPage(PrepayConfirmationPageModel confirmationPage) {
        this.confirmationPage = confirmationPage;
    }

    public PrepayConfirmationPageModel getSecondConfirmationPage() {
        return secondConfirmationPage;
    }

    public void setSecondConfirmationPage(PrepayConfirmationPageModel secondConfirmationPage) {
        this.secondConfirmationPage = secondConfirmationPage;
    }

    public PrepayShippingInfoPageModel getShippingInfoPage() {
        return shippingInfoPage;
    }

    public void setShippingInfoPage(PrepayShippingInfoPageModel shippingInfoPage) {
        this.shippingInfoPage = shippingInfoPage;
    }

    /**
     * The order must mirror writeToParcel. Because the first two fields share a type, swapping
     * them would not fail; it would silently exchange the two confirmation pages.
     */
    protected PrepayOrderDetailsPageMapModel(Parcel in) {
        confirmationPage = in.readParcelable(PrepayConfirmationPageModel.class.getClassLoader());
        secondConfirmationPage = in.readParcelable(PrepayConfirmationPageModel.class.getClassLoader());
        shippingInfoPage = in.readParcelable(PrepayShippingInfoPageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(confirmationPage, flags);
        dest.writeParcelable(secondConfirmationPage, flags);
        dest.writeParcelable(shippingInfoPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * readParcelable finds this field by name to rebuild the model; it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<PrepayOrderDetailsPageMapModel> CREATOR = new Creator<PrepayOrderDetailsPageMapModel>() {
        @Override
        public PrepayOrderDetailsPageMapModel createFromParcel(Parcel in) {
            return new PrepayOrderDetailsPageMapModel(in);
        }

        @Override
        public PrepayOrderDetailsPageMapModel[] newArray(int size) {
            return new PrepayOrderDetailsPageMapModel[size];
        }
    };
}
