/*
 * One selectable shipping method option: an id, a display name, a description and a price. All
 * four are kept as strings and parceled in that order.
 */
package com.cybemex.mobilefirst.visitus.models.shippingmethod;

import android.os.Parcel;
import android.os.Parcelable;

public class ShippingMethodOptionsItemModel implements Parcelable {

    public static Parcelable.Creator<ShippingMethodOptionsItemModel> CREATOR =
            new Parcelable.Creator<ShippingMethodOptionsItemModel>() {

                public ShippingMethodOptionsItemModel createFromParcel(Parcel source) {
                    return new ShippingMethodOptionsItemModel(source);
                }

                public ShippingMethodOptionsItemModel[] newArray(int size) {
                    return new ShippingMethodOptionsItemModel[size];
                }
            };
    private String optionId;
    private String name;
    private String description;
    /**
     * The price is kept as a String, so this class does no number parsing or arithmetic on it. A
     * value like "$5.99" is stored exactly as given.
     */
    private String price;

    public ShippingMethodOptionsItemModel() {

    }

    /**
     * Reads in the same order writeToParcel writes: optionId, name, description, price. Reordering
     * either side would put values into the wrong fields.
     */
    private ShippingMethodOptionsItemModel(Parcel in) {
        this.optionId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.price = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with its length, and nulls are preserved, so an option with no
        // description round-trips with description still null.
        dest.writeString(this.optionId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.price);
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
