/*
 * Holds one color or SKU variant of a scanned device: titles, prices as strings, stock and
 * discount flags, a map of Price entries and a map of ActionMap buttons, all parsed by Gson from
 * the JSON keys in the annotations. writeToParcel and the Parcel constructor must visit the fields
 * in exactly the same order, because a Parcel has no field names and one mismatch shifts every
 * later read. The price map goes through this class's own readMapFromParcel and writeMapToParcel,
 * and the button map goes through RetailUtils. Only preSelected has a setter.
 */
package com.cybemex.mobilefirst.visitus.net.tos.scan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.RetailUtils;

public class ColorDetails implements Parcelable {

    @SerializedName("deviceTitle")
    private String deviceTitle;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("colorName")
    private String colorName;

    @SerializedName("colorCode")
    private String colorCode;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("pricePerMonth")
    private String pricePerMonth;

    @SerializedName("pricePer2yrCtr")
    private String pricePer2yrCtr;

    @SerializedName("fullRetailPrice")
    private String fullRetailPrice;

    @SerializedName("capacity")
    private String capacity;

    @SerializedName("ButtonMap")
    private Map<String, ActionMap> buttonMap;

    @SerializedName("priceMap")
    private Map<String, Price> priceMap;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("inventoryMsg")
    private String inventoryMsg;

    @SerializedName("statusflag")
    private String statusFlag;

    @SerializedName("productStates")
    private String productStates;

    @SerializedName("inventoryAvailabilityDate")
    private String inventoryAvailabilityDate;

    @SerializedName("discountFlag")
    private boolean discountFlag;

    @SerializedName("inStorePurchase")
    private boolean inStorePurchase;

    @SerializedName("stockInStore")
    private boolean stockInStore;

    public boolean isStockInWarehouse() {
        return stockInWarehouse;
    }

    @SerializedName("stockInWarehouse")
    private boolean stockInWarehouse;

    @SerializedName("discountText")
    private String discountText;

    @SerializedName("preSelected")
    private boolean preSelected;

    public int getQty() {
        return qty;
    }

    @SerializedName("qty")
    private int qty;

    public boolean isStockInStore() {
        return stockInStore;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceTitle);
        dest.writeString(skuId);
        dest.writeString(colorName);
        dest.writeString(colorCode);
        dest.writeString(imageUrl);
        dest.writeString(pricePerMonth);
        dest.writeString(pricePer2yrCtr);
        dest.writeString(fullRetailPrice);
        dest.writeString(capacity);
        // The price map is written as a size followed by key and Price pairs; a null or empty map
        // becomes -1 plus an empty Bundle, so the reader always has a fixed marker to consume.
        ColorDetails.writeMapToParcel(dest,
                flags, priceMap);
        dest.writeString(statusText);
        dest.writeString(inventoryMsg);
        dest.writeString(productStates);
        dest.writeString(inventoryAvailabilityDate);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor reads
        // it back by comparing with 1, so any other byte means false.
        dest.writeByte((byte) (this.discountFlag?1:0));
        dest.writeString(discountText);
        dest.writeByte((byte) (this.preSelected?1:0));
        dest.writeByte((byte) (this.inStorePurchase?1:0));
        dest.writeByte((byte) (this.stockInStore?1:0));
        dest.writeByte((byte) (this.stockInWarehouse?1:0));
        dest.writeInt(this.qty);
        // The button map is written last, which matches the last read in the constructor.
        RetailUtils.writeActionMapToParcel(dest,flags,buttonMap);
    }

    public static final Parcelable.Creator<ColorDetails> CREATOR =
            new Parcelable.Creator<ColorDetails>() {
        @Override
        public ColorDetails createFromParcel(Parcel parcel) {
            return new ColorDetails(parcel);
        }

        @Override
        public ColorDetails[] newArray(int size) {
            return new ColorDetails[size];
        }
    };

    protected ColorDetails(Parcel in) {
        deviceTitle = in.readString();
        skuId = in.readString();
        colorName = in.readString();
        colorCode = in.readString();
        imageUrl = in.readString();
        pricePerMonth = in.readString();
        pricePer2yrCtr = in.readString();
        fullRetailPrice = in.readString();
        capacity = in.readString();
        // the map is filled in place, so it must exist before reading
        priceMap = new HashMap<String, Price>();
        // After this call the parcel position sits just past the price map, whether the map held
        // entries or only the -1 and empty Bundle marker.
        ColorDetails.readMapFromParcel(in,priceMap);
        statusText = in.readString();
        inventoryMsg = in.readString();
        productStates = in.readString();
        inventoryAvailabilityDate = in.readString();
        discountFlag =  in.readByte() == 1;
        discountText = in.readString();
        preSelected = in.readByte() == 1;
        inStorePurchase =  in.readByte() == 1;
        stockInStore = in.readByte() == 1;
        stockInWarehouse = in.readByte() == 1;
        // qty is read just before the button map because writeToParcel writes it just before
        // RetailUtils writes that map.
        qty = in.readInt();
        buttonMap = new HashMap<String, ActionMap>();
        RetailUtils.readActionMapFromParcel(in,buttonMap);
    }

    /**
     * Reads the layout that writeMapToParcel produces into the given map. A size of zero or less
     * means the writer put an empty Bundle after it; that Bundle is read and dropped so the next
     * field starts at the right place. Otherwise the method reads that many pairs of a key string
     * and a Price. For example, a size of 2 gives two readString and readParcelable calls and two
     * puts, and if a key repeats, the later Price wins.
     */
    public static void readMapFromParcel(
            Parcel parcel, Map<String, Price> map) {
        int mapSize = parcel.readInt();
        if (mapSize <= 0) {
            parcel.readBundle();
        } else {
            for (int index = 0; index < mapSize; index ++) {
                if(null == map)
                    map = new HashMap<String, Price>();
                String key = parcel.readString();
                // The Price class loader lets the parcel locate Price.CREATOR.
                Price value = parcel.readParcelable(
                        Price.class.getClassLoader());

                map.put(key, value);
            }
        }
    }

    /**
     * Writes the map as its size followed by each key and its Price, in the map's own key order; a
     * null or empty map becomes -1 followed by Bundle.EMPTY. For a map with keys monthly and full,
     * it writes 2, then monthly and its Price, then full and its Price.
     */
    public static void writeMapToParcel(Parcel parcel,
            int flags, Map<String, Price>  map) {
        if(null != map && map.size() > 0) {
            parcel.writeInt(map.size());
            // Each value is fetched with get for its key, so the pairs written match the count
            // written just before.
            Set<String> keys = map.keySet();
            for (String key : keys) {
                parcel.writeString(key);
                parcel.writeParcelable(
                        map.get(key),
                        flags);
            }
        } else {
            parcel.writeInt(-1);
            parcel.writeBundle(Bundle.EMPTY);
        }
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getColorName() {
        return colorName;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Map<String, Price> getPriceMap() {
        return priceMap;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getInventoryMsg() {
        return inventoryMsg;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public boolean isPreSelected() {
        return preSelected;
    }

    public void setPreSelected(boolean
            preSelected) {
        this.preSelected = preSelected;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
