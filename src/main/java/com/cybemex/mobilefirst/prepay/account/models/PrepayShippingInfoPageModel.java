/*
 * Adds a billing section and a contact section to a PrepayPageModel. Both travel through a Parcel
 * after the page's own fields, billing first and then contact.
 */
package com.cybemex.mobilefirst.prepay.account.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

/**
 * The shipping details page of a prepay order, kept in the order details page map and opened from
 * the order's shipping details link.
 */
public class PrepayShippingInfoPageModel extends PrepayPageModel {

    private PrepayShippingBillingInfoModel billingInfo;
    private PrepayShippingContactInfoModel contactInfo;

    /**
     * Page type and title go to PrepayPageModel. Both sections start null until they are set.
     */
    public PrepayShippingInfoPageModel(String pageType, String title) {
        super(pageType, title);
    }

    protected PrepayShippingInfoPageModel(Parcel in) {
        super(in);
        // Reads in writeToParcel's order: base page fields, then billing, then contact. Each class
        // loader lets readParcelable rebuild the nested class, and a section written as null comes
        // back null.
        billingInfo = in.readParcelable(PrepayShippingBillingInfoModel.class.getClassLoader());
        contactInfo = in.readParcelable(PrepayShippingContactInfoModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(billingInfo, flags);
        dest.writeParcelable(contactInfo, flags);
    }

    public PrepayShippingBillingInfoModel getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(PrepayShippingBillingInfoModel billingInfo) {
        this.billingInfo = billingInfo;
    }

    public PrepayShippingContactInfoModel getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(PrepayShippingContactInfoModel contactInfo) {
        this.contactInfo = contactInfo;
    }

    /**
     * Android looks up this CREATOR by reflection, so unparcelling yields this subclass with both
     * sections.
     */
    public static final Parcelable.Creator<PrepayShippingInfoPageModel> CREATOR = new Parcelable.Creator<PrepayShippingInfoPageModel>() {
        @Override
        public PrepayShippingInfoPageModel createFromParcel(Parcel source) {
            return new PrepayShippingInfoPageModel(source);
        }

        @Override
        public PrepayShippingInfoPageModel[] newArray(int size) {
            return new PrepayShippingInfoPageModel[size];
        }
    };
}
