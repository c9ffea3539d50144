/*
 * Holds the two parts of a phone-number selection response, a phone numbers module and a cart, and
 * carries both across an Android Parcel. writeToParcel and the Parcel constructor must stay in
 * step. Each handles the phone numbers module first and the cart second, and CREATOR builds new
 * instances through that constructor.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.phonenumberselection;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.shopdeviceprotection.CartModelPRS;

public class PhoneNumberSelectionModuleMapModelPRS implements Parcelable {
    private PhoneNumbersModuleModelPRS phoneNumbersModule;

    private CartModelPRS cart;

    public PhoneNumberSelectionModuleMapModelPRS() {
    }

    public PhoneNumbersModuleModelPRS getPhoneNumbersModule() {
        return phoneNumbersModule;
    }

    public void setPhoneNumbersModule(PhoneNumbersModuleModelPRS phoneNumbersModule) {
        this.phoneNumbersModule = phoneNumbersModule;
    }

    public CartModelPRS getCart() {
        return cart;
    }

    public void setCart(CartModelPRS cart) {
        this.cart = cart;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records each value's class name, so a null module is written as a
        // null marker and comes back as null.
        dest.writeParcelable(this.phoneNumbersModule, flags);
        dest.writeParcelable(this.cart, flags);
    }

    /**
     * Reads in the exact order writeToParcel wrote. Swapping the two reads would feed the cart's
     * bytes to the phone numbers module.
     */
    protected PhoneNumberSelectionModuleMapModelPRS(Parcel in) {
        this.phoneNumbersModule = in.readParcelable(PhoneNumbersModuleModelPRS.class.getClassLoader());
        this.cart = in.readParcelable(CartModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<PhoneNumberSelectionModuleMapModelPRS> CREATOR = new Parcelable.Creator<PhoneNumberSelectionModuleMapModelPRS>() {
        @Override
        public PhoneNumberSelectionModuleMapModelPRS createFromParcel(Parcel source) {
            return new PhoneNumberSelectionModuleMapModelPRS(source);
        }

        @Override
        public PhoneNumberSelectionModuleMapModelPRS[] newArray(int size) {
            return new PhoneNumberSelectionModuleMapModelPRS[size];
        }
    };
}
