/*
 * Wraps the empty cart module so it can be parcelled as one object inside
 * EmptyCartResponseModelPRS. The parcel holds nothing but the nested cart, which is read back with
 * EmptyCartModelPRS's class loader.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.emptycart;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyCartModuleMapModelPRS implements Parcelable {

    private EmptyCartModelPRS cart;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null cart is written as a null marker and comes back as null in the Parcel
        // constructor.
        dest.writeParcelable(cart, flags);
    }

    /**
     * cart stays null until setCart runs.
     */
    public EmptyCartModuleMapModelPRS() {
    }

    public void setCart(EmptyCartModelPRS cart) {
        this.cart = cart;
    }

    public EmptyCartModelPRS getCart() {
        return cart;
    }

    protected EmptyCartModuleMapModelPRS(Parcel in) {
        cart = in.readParcelable(EmptyCartModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<EmptyCartModuleMapModelPRS> CREATOR =
            new Parcelable.Creator<EmptyCartModuleMapModelPRS>() {
                @Override
                public EmptyCartModuleMapModelPRS createFromParcel(Parcel in) {
                    return new EmptyCartModuleMapModelPRS(in);
                }

                @Override
                public EmptyCartModuleMapModelPRS[] newArray(int size) {
                    return new EmptyCartModuleMapModelPRS[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }
}
