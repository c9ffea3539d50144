/*
 * Wraps the shipping method options module so it can be parceled inside
 * ShippingMethodResponseModel. Its single field is written as a nested Parcelable and read back
 * with that class's loader.
 */
package com.cybemex.mobilefirst.visitus.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingMethodModuleMapModel implements Parcelable {

    public static Parcelable.Creator<ShippingMethodModuleMapModel> CREATOR =
            new Parcelable.Creator<ShippingMethodModuleMapModel>() {

                public ShippingMethodModuleMapModel createFromParcel(Parcel source) {
                    return new ShippingMethodModuleMapModel(source);
                }

                public ShippingMethodModuleMapModel[] newArray(int size) {
                    return new ShippingMethodModuleMapModel[size];
                }
            };
    private ShippingMethodOptionsModel shippingMethodOptions;

    public ShippingMethodModuleMapModel() {

    }

    /**
     * This constructor is private, so instances built from a parcel come only through CREATOR. The
     * class loader lets readParcelable instantiate ShippingMethodOptionsModel, and a null field
     * that was written comes back as null.
     */
    private ShippingMethodModuleMapModel(Parcel in) {
        this.shippingMethodOptions = in.readParcelable(
                ShippingMethodOptionsModel.class.getClassLoader());

    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shippingMethodOptions, flags);
    }

    public ShippingMethodOptionsModel getShippingMethodOptions() {
        return shippingMethodOptions;
    }

    public void setShippingMethodOptions(ShippingMethodOptionsModel shippingMethodOptions) {
        this.shippingMethodOptions = shippingMethodOptions;
    }
}
