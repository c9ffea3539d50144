/*
 * Pairs the labels of an address form with the billing address to show in it, and parcels both as
 * nested Parcelables. writeToParcel writes the labels first and the address second. The Parcel
 * constructor reads them back in that order, passing each type's own class loader.
 */
package com.cybemex.mobilefirst.visitus.models.promos;

import android.os.Parcel;
import android.os.Parcelable;

public class RetailOathPageAddressModel implements Parcelable {

    public RetailManageAddressFieldLabels getAddressFieldLabels() {
        return addressFieldLabels;
    }

    public RetailOathBillingAddress getBillingAddress() {
        return billingAddress;
    }

    private RetailManageAddressFieldLabels addressFieldLabels;
    private RetailOathBillingAddress billingAddress;

    public RetailOathPageAddressModel(RetailManageAddressFieldLabels addressFieldLabels, RetailOathBillingAddress billingAddress) {
        this.addressFieldLabels = addressFieldLabels;
        this.billingAddress = billingAddress;
    }

    /**
     * Each class loader lets readParcelable find that type's CREATOR. A child that was null when
     * written comes back as null, so getters may return null.
     */
    protected RetailOathPageAddressModel(Parcel in) {
        addressFieldLabels = in.readParcelable(RetailManageAddressFieldLabels.class.getClassLoader());
        billingAddress = in.readParcelable(RetailOathBillingAddress.class.getClassLoader());
    }

    public static final Creator<RetailOathPageAddressModel> CREATOR = new Creator<RetailOathPageAddressModel>() {
        @Override
        public RetailOathPageAddressModel createFromParcel(Parcel in) {
            return new RetailOathPageAddressModel(in);
        }

        @Override
        public RetailOathPageAddressModel[] newArray(int size) {
            return new RetailOathPageAddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes flags on so that both nested objects are written under the same write context as
        // this one.
        dest.writeParcelable(addressFieldLabels,flags);
        dest.writeParcelable(billingAddress,flags);
    }
}
