/*
 * Groups what the manage-address screen shows: title, subtitle and footer text, the form field
 * labels, and the billing and service addresses. The three nested models
 * (ManageAddressFieldLabels, BillingAddressValues and ServiceAddressValues) are parcelled after
 * the three strings, so the parcel constructor can rebuild the whole tree in one pass. Values are
 * fixed at construction and exposed only through getters.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ManageAddressScrValues implements Parcelable {

    private String titleText;
    private String subtitleText;
    private String footerText;
    private ManageAddressFieldLabels fieldLabels;
    private BillingAddressValues billingAddress;
    private ServiceAddressValues serviceAddress;

    /**
     * Any nested model may be null. writeParcelable and readParcelable carry a null through the
     * parcel and return it as null.
     */
    public ManageAddressScrValues(String titleText, String subtitleText, String footerText,
                                  ManageAddressFieldLabels fieldLabels,
                                  BillingAddressValues billingAddress,
                                  ServiceAddressValues serviceAddress) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.fieldLabels = fieldLabels;
        this.titleText = titleText;
        this.billingAddress = billingAddress;
        this.serviceAddress = serviceAddress;
    }

    protected ManageAddressScrValues(Parcel parcel) {
        this.titleText = parcel.readString();
        this.subtitleText = parcel.readString();
        this.footerText = parcel.readString();
        // Each nested object is read with its own class's loader, in the order writeToParcel wrote
        // it. The class name stored by writeParcelable selects which CREATOR rebuilds it.
        this.fieldLabels = parcel.readParcelable(ManageAddressFieldLabels.class.getClassLoader());
        this.billingAddress = parcel.readParcelable(BillingAddressValues.class.getClassLoader());
        this.serviceAddress = parcel.readParcelable(ServiceAddressValues.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(titleText);
        parcel.writeString(subtitleText);
        parcel.writeString(footerText);
        parcel.writeParcelable(fieldLabels, flags);
        parcel.writeParcelable(billingAddress, flags);
        parcel.writeParcelable(serviceAddress, flags);
    }


    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getFooterText() {
        return footerText;
    }

    public ManageAddressFieldLabels getFieldLabels() {
        return fieldLabels;
    }

    public BillingAddressValues getBillingAddress() {
        return billingAddress;
    }

    public ServiceAddressValues getServiceAddress() {
        return serviceAddress;
    }

    public static final Parcelable.Creator<ManageAddressScrValues> CREATOR = new Parcelable.Creator<ManageAddressScrValues>() {

        @Override
        public ManageAddressScrValues createFromParcel(Parcel parcel) {
            return new ManageAddressScrValues(parcel);
        }

        @Override
        public ManageAddressScrValues[] newArray(int i) {
            return new ManageAddressScrValues[i];
        }
    };
}
