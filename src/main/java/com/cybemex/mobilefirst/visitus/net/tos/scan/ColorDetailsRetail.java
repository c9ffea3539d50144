/*
 * Holds one device variant for the retail scan flow. It mirrors ColorDetails field by field,
 * except that it keeps a list of colorCodes instead of a single code, and it has getters for
 * prices, capacity, status text, product states and the availability date. writeToParcel and the
 * Parcel constructor must keep one shared field order, since a Parcel stores values without names.
 * The price map is handled by this class's own map helpers, and the button map is handled by
 * RetailUtils.
 */
package com.cybemex.mobilefirst.visitus.net.tos.scan;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.RetailUtils;

public class ColorDetailsRetail implements Parcelable {

    @SerializedName("deviceTitle")
    private String deviceTitle;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("colorName")
    private String colorName;

    @SerializedName("colorCodes")
    private List<String> colorCodes;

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

    @SerializedName("stockInWarehouse")
    private boolean stockInWarehouse;

    @SerializedName("discountText")
    private String discountText;

    @SerializedName("preSelected")
    private boolean preSelected;

    @SerializedName("qty")
    private int qty;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceTitle);
        dest.writeString(skuId);
        dest.writeString(colorName);
        // writeStringList pairs with createStringArrayList in the constructor, and a null list
        // comes back as null.
        dest.writeStringList(colorCodes);
        dest.writeString(imageUrl);
        dest.writeString(pricePerMonth);
        dest.writeString(pricePer2yrCtr);
        dest.writeString(fullRetailPrice);
        dest.writeString(capacity);
        // An empty or null price map is written as -1 plus an empty Bundle instead of a bare zero,
        // and readMapFromParcel expects exactly that pair.
        ColorDetailsRetail.writeMapToParcel(dest,
                flags, priceMap);
        dest.writeString(statusText);
        dest.writeString(inventoryMsg);
        dest.writeString(productStates);
        dest.writeString(inventoryAvailabilityDate);
        // Flags are stored as one byte each, 1 for true and 0 for false; on the read side only a
        // byte equal to 1 counts as true.
        dest.writeByte((byte) (this.discountFlag?1:0));
        dest.writeString(discountText);
        dest.writeByte((byte) (this.preSelected?1:0));
        dest.writeByte((byte) (this.inStorePurchase?1:0));
        dest.writeByte((byte) (this.stockInStore?1:0));
        dest.writeByte((byte) (this.stockInWarehouse?1:0));
        dest.writeInt(this.qty);
        // The button map goes last, which matches the final read in the constructor, so any new
        // field must be added before it on both sides.
        RetailUtils.writeActionMapToParcel(dest,flags,buttonMap);
    }

    public static final Parcelable.Creator<ColorDetailsRetail> CREATOR =
            new Parcelable.Creator<ColorDetailsRetail>() {
        @Override
        public ColorDetailsRetail createFromParcel(
                Parcel parcel) {
            return new ColorDetailsRetail(parcel);
        }

        @Override
        public ColorDetailsRetail[] newArray(int size) {
            return new ColorDetailsRetail[size];
        }
    };

    protected ColorDetailsRetail(Parcel in) {
        deviceTitle = in.readString();
        skuId = in.readString();
        colorName = in.readString();
        colorCodes = in.createStringArrayList();
        imageUrl = in.readString();
        pricePerMonth = in.readString();
        pricePer2yrCtr = in.readString();
        fullRetailPrice = in.readString();
        capacity = in.readString();
        // the map is filled in place, so it must exist before reading
        priceMap = new HashMap<String, Price>();
        // The parcel position afterwards is just past the price block, whether it held pairs or
        // only the -1 and Bundle marker.
        ColorDetailsRetail.readMapFromParcel(in,priceMap);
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
        // qty comes right before the button map, mirroring writeToParcel.
        qty = in.readInt();
        buttonMap = new HashMap<String, ActionMap>();
        RetailUtils.readActionMapFromParcel(in,buttonMap);
    }

    /**
     * Reads the layout written by writeMapToParcel into the given map. A size of zero or less
     * signals the empty-Bundle marker, which is read and dropped to keep later fields aligned. A
     * positive size n gives n pairs of a key and a Price; for example, 3 leads to three readString
     * and readParcelable calls and three puts, and a repeated key keeps the last Price.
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
                // Price's class loader is needed so the parcel can find Price.CREATOR.
                Price value = parcel.readParcelable(
                        Price.class.getClassLoader());
                map.put(key, value);
            }
        }
    }

    /**
     * Writes the size and then each key with its Price in the map's key iteration order, or -1 and
     * Bundle.EMPTY when the map is null or empty. A one-entry map with key monthly therefore
     * writes 1, monthly and that Price.
     */
    public static void writeMapToParcel(Parcel parcel,
            int flags, Map<String, Price>  map) {
        if(null != map && map.size() > 0) {
            parcel.writeInt(map.size());
            // The count written above and the number of pairs written here both come from the same
            // map, so the reader loops the right number of times.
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

    public Map<String, ActionMap> getButtonMap() {
        return buttonMap;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getColorName() {
        return colorName;
    }

    public List<String> getColorCodes() {
        return colorCodes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public String getPricePer2yrCtr() {
        return pricePer2yrCtr;
    }

    public String getFullRetailPrice() {
        return fullRetailPrice;
    }

    public String getCapacity() {
        return capacity;
    }

    public Map<String, Price> getPriceMap() {
        return priceMap;
    }

    public String getStatusFlag() {
        return statusFlag;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getProductStates() {
        return productStates;
    }

    public String getInventoryAvailabilityDate() {
        return inventoryAvailabilityDate;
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

    @Override
    public int describeContents() {
        return 0;
    }
}
