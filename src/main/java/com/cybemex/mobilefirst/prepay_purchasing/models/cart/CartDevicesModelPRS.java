/*
 * Holds one cart device as a parcelable record: the inherited device fields, six text fields and
 * an optional price line breakdown. The Parcel constructor and writeToParcel must walk the same
 * sequence (parent data first through super, then the six strings, then the breakdown). The parcel
 * carries no field names, so a shift on either side would put every later value into the wrong
 * field.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;

/**
 * One device in the prepay cart: the device offer fields plus the line it upgrades, its name,
 * colour, size, product id, quantity and its price line breakdown.
 */
public class CartDevicesModelPRS extends DevicesModel {

    /**
     * CartDeviceDetailsModelPRS passes this creator to createTypedArrayList to rebuild its device
     * list. Parcelable requires it to stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CartDevicesModelPRS> CREATOR = new Parcelable.Creator<CartDevicesModelPRS>() {
        @Override
        public CartDevicesModelPRS createFromParcel(Parcel source) {
            return new CartDevicesModelPRS(source);
        }

        @Override
        public CartDevicesModelPRS[] newArray(int size) {
            return new CartDevicesModelPRS[size];
        }
    };

    private String mtnToUpgrade;
    private String deviceName;
    private String deviceColor;
    private String deviceSize;
    private String deviceProdId;
    /**
     * Kept as text, and nothing here parses or checks it, so callers must convert it before doing
     * any count arithmetic.
     */
    private String quantity;
    private LineEditModelPRS lineEdit;

    public CartDevicesModelPRS() {
    }

    /**
     * super(in) has to run first because the parent's writeToParcel output comes before this
     * class's fields in the parcel.
     */
    protected CartDevicesModelPRS(Parcel in) {
        super(in);
        this.mtnToUpgrade = in.readString();
        this.deviceName = in.readString();
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceProdId = in.readString();
        this.quantity = in.readString();
        // A null lineEdit was written as a null marker and comes back as null, so callers of
        // getLineEdit must handle null.
        this.lineEdit = in.readParcelable(LineEditModelPRS.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields before the local ones, matching the order in which the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.mtnToUpgrade);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceProdId);
        dest.writeString(this.quantity);
        dest.writeParcelable(this.lineEdit, flags);
    }

    public String getMtnToUpgrade() {
        return mtnToUpgrade;
    }

    public void setMtnToUpgrade(String mtnToUpgrade) {
        this.mtnToUpgrade = mtnToUpgrade;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceColor() {
        return deviceColor;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceProdId() {
        return deviceProdId;
    }

    public void setDeviceProdId(String deviceProdId) {
        this.deviceProdId = deviceProdId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public LineEditModelPRS getLineEdit() {
        return lineEdit;
    }

    public void setLineEdit(LineEditModelPRS lineEdit) {
        this.lineEdit = lineEdit;
    }
}
