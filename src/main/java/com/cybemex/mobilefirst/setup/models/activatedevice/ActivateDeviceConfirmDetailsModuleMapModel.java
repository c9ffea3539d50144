/*
 * Carries the module data of the confirm-details screen: device details, price breakdown, shipping
 * address, available store and three ActivateDeviceBreakdownModel sections for the devices,
 * monthly and one-time breakdowns. It has no base class, so writeToParcel and the Parcel
 * constructor alone define its Parcel layout, and the two must stay in step field by field.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.activatedevice.ispu.ActivateDeviceAvailableStoreModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartDeviceDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.PriceBreakDownDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.DevicesBreakdownModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ShippingAddressModel;

public class ActivateDeviceConfirmDetailsModuleMapModel implements Parcelable {

    private DeviceDetailsModel deviceDetails;
    private ActivateDevicePriceBreakDownDetailsModel priceBreakDown;
    private ShippingAddressModel shippingAddress;
    /**
     * ActivateDeviceConfirmDetailsModel checks this before it builds the store-details screen; a
     * null store, or a store without an address, yields no event there.
     */
    private ActivateDeviceAvailableStoreModel availableStore;
    private ActivateDeviceBreakdownModel devicesBreakdown;
    private ActivateDeviceBreakdownModel monthlyBreakdown;
    private ActivateDeviceBreakdownModel oneTimeBreakdown;

    public ActivateDeviceConfirmDetailsModuleMapModel() {
    }

    public DeviceDetailsModel getDeviceDetails() {
        return deviceDetails;
    }

    public ActivateDevicePriceBreakDownDetailsModel getPriceBreakDown() {
        return priceBreakDown;
    }

    public ShippingAddressModel getShippingAddress() {
        return shippingAddress;
    }

    public ActivateDeviceAvailableStoreModel getAvailableStore() {
        return availableStore;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The write order is device details, price breakdown, devices, monthly, shipping address,
     * one-time, available store, which differs from the field order. The constructor follows this
     * write order, so a new field must go in the same slot in both. writeParcelable records each
     * value's class name and writes a null field as a null marker that is read back as null.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.deviceDetails, flags);
        dest.writeParcelable(this.priceBreakDown, flags);
        dest.writeParcelable(this.devicesBreakdown, flags);
        dest.writeParcelable(this.monthlyBreakdown, flags);
        dest.writeParcelable(this.shippingAddress, flags);
        dest.writeParcelable(this.oneTimeBreakdown, flags);
        dest.writeParcelable(this.availableStore, flags);
    }

    /**
     * Each readParcelable resolves the stored class name through the given class loader before it
     * creates the instance.
     */
    protected ActivateDeviceConfirmDetailsModuleMapModel(Parcel in) {
        this.deviceDetails = in.readParcelable(CartDeviceDetailsModel.class.getClassLoader());
        this.priceBreakDown = in.readParcelable(PriceBreakDownDetailsModel.class.getClassLoader());
        this.devicesBreakdown = in.readParcelable(DevicesBreakdownModel.class.getClassLoader());
        this.monthlyBreakdown = in.readParcelable(DevicesBreakdownModel.class.getClassLoader());
        this.shippingAddress = in.readParcelable(ShippingAddressModel.class.getClassLoader());
        this.oneTimeBreakdown = in.readParcelable(DevicesBreakdownModel.class.getClassLoader());
        this.availableStore =
                in.readParcelable(ActivateDeviceAvailableStoreModel.class.getClassLoader());
    }

    public static final Creator<ActivateDeviceConfirmDetailsModuleMapModel> CREATOR =
            new Creator<ActivateDeviceConfirmDetailsModuleMapModel>() {
                @Override public ActivateDeviceConfirmDetailsModuleMapModel createFromParcel(
                        Parcel source) {
                    return new ActivateDeviceConfirmDetailsModuleMapModel(source);
                }

                @Override public ActivateDeviceConfirmDetailsModuleMapModel[] newArray(int size) {
                    return new ActivateDeviceConfirmDetailsModuleMapModel[size];
                }
            };
}
