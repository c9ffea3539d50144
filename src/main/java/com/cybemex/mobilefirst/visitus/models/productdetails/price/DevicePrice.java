/*
 * Parcelable price entry for one device, built from a DevicePriceData.ProductPriceEntry and read
 * back through getters. It holds ten strings and one boolean. writeToParcel and the Parcel
 * constructor handle them in the same fixed order, skuId through promoText, then the flag as one
 * byte.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.price;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DevicePriceData;

public class DevicePrice implements Parcelable {

    public String skuId;
    public String productName, brand, storage, color;
    private String price, monthlyPrice, discountFlag, discountText;
    private String promoText;
    private boolean discounted;

    /**
     * Each field takes the value of the one entry getter assigned to it below; for example, brand
     * is filled from getContractPrice and price from getContractTitle, so changing where a field
     * comes from is done here. The entry must not be null.
     */
    public DevicePrice(DevicePriceData.ProductPriceEntry data) {
        skuId = data.getSkuId();
        productName = data.getContractName();
        brand = data.getContractPrice();
        color = data.getEarlyTerminationText();
        storage = data.getContractTerm();
        price = data.getContractTitle();
        monthlyPrice = data.getMailInRebateText();
        discountFlag = data.getDiscountFlag();
        discountText = data.getDiscountText();
        promoText = data.getStrikeOfPrice();

        // discounted stays false when the value is null; otherwise it is true only for "true" in
        // any letter case, so "TRUE" gives true and "yes" or "1" give false.
        if (data.getPreSelectedContractTerm() != null)
            discounted = data.getPreSelectedContractTerm().equalsIgnoreCase("true");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuId);
        dest.writeString(productName);
        dest.writeString(brand);
        dest.writeString(storage);
        dest.writeString(color);
        dest.writeString(price);
        dest.writeString(monthlyPrice);
        dest.writeString(discountFlag);
        dest.writeString(discountText);
        dest.writeString(promoText);
        // The flag is stored as byte 1 or 0, and the Parcel constructor treats any non-zero byte
        // as true.
        dest.writeByte(discounted ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact order writeToParcel writes; storage is read before color here, which
     * matches the write order rather than the order the main constructor assigns them.
     */
    protected DevicePrice(Parcel in) {
        skuId = in.readString();
        productName = in.readString();
        brand = in.readString();
        storage = in.readString();
        color = in.readString();
        price = in.readString();
        monthlyPrice = in.readString();
        discountFlag = in.readString();
        discountText = in.readString();
        promoText = in.readString();
        discounted = in.readByte() != 0;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getProductName() {
        return productName;
    }

    public String getBrand() {
        return brand;
    }

    public String getStorage() {
        return storage;
    }

    public String getPrice() {
        return price;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public String getPromoText() {
        return promoText;
    }

    public String getDiscountText() {
        return discountText;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public static final Creator<DevicePrice> CREATOR = new Creator<DevicePrice>() {
        @Override
        public DevicePrice createFromParcel(Parcel in) {
            return new DevicePrice(in);
        }

        @Override
        public DevicePrice[] newArray(int size) {
            return new DevicePrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
