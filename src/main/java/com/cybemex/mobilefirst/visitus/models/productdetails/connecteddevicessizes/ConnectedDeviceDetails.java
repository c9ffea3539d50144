/*
 * Builds one size entry from an AccessorySku and carries it through Parcels. The constructor
 * copies the SKU's fields, converting the button map with RetailModelConverter and the price map
 * with AccSizeResponseConverter. This class declares no setters, so after construction the values
 * can only be read through getters. Parcelling writes the fields of ModuleModel, then this class's
 * fields in declaration order, and hands the price map to RetailUtils for both the write and the
 * read.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.connecteddevicessizes;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccSizeResponseConverter;
import unnamed.AccessorySku;
import unnamed.RetailModelConverter;
import unnamed.RetailUtils;

/**
 * One size of a connected-device accessory, taken from an accessory SKU: its name and size, image,
 * stock and discount flags, order state text, prices and buttons.
 */
public class ConnectedDeviceDetails extends ModuleModel {

    private String skuId;
    private String deviceName;
    private List<String> sizeInfo;
    private String description;
    private String imageUrl;
    private String outOfStockFlag;
    private String outOfStockMessage;
    private String orderState;
    private String discountFlag;
    private String discountText;
    private boolean selected;
    private Map<String, AccSizePriceMapModel> priceMap;

    /**
     * The display name is the device name and the size name the size line; the SKU status gives the
     * out-of-stock flag and message, the inventory date the order state text and the product
     * states the description. A preSelected of "true" (any case) selects the size.
     */
    public ConnectedDeviceDetails(AccessorySku sku) {
        // A null sku skips setButtonMap and leaves every field null and selected false, including
        // sizeInfo and priceMap.
        if (sku != null) {
            setButtonMap(RetailModelConverter.convert(sku.getButtonMap()));
            this.skuId = sku.getSkuId();
            this.deviceName = sku.getDisplayName();
            // For a non-null sku, sizeInfo always exists and holds zero or one entry; an SKU
            // without a size name gives an empty list rather than a list holding a null.
            this.sizeInfo = new ArrayList<String>();
            if (sku.getSizeName() != null) {
                this.sizeInfo.add(sku.getSizeName());
            }
            this.description = sku.getProductStates();
            this.imageUrl = sku.getImageUrl();
            this.outOfStockFlag = sku.getStatusFlag();
            this.outOfStockMessage = sku.getStatusText();
            this.orderState = sku.getInventoryAvailabilityDate();
            this.discountFlag = sku.getDiscountFlag();
            this.discountText = sku.getDiscountText();
            // Calling equalsIgnoreCase on the literal means a null preSelected gives false instead
            // of throwing. For example, "TRUE" or "True" gives true, while "yes" or "1" gives
            // false.
            this.selected = "true".equalsIgnoreCase(sku.getPreSelected());
            this.priceMap = AccSizeResponseConverter.convert(sku.getPriceMap());
        }
    }

    protected ConnectedDeviceDetails(Parcel in) {
        super(in);
        this.skuId = in.readString();
        this.deviceName = in.readString();
        // Gives null if a null list was written, otherwise the strings in the written order.
        this.sizeInfo = in.createStringArrayList();
        this.description = in.readString();
        this.imageUrl = in.readString();
        this.outOfStockFlag = in.readString();
        this.outOfStockMessage = in.readString();
        this.orderState = in.readString();
        this.discountFlag = in.readString();
        this.discountText = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        this.selected = in.readByte() != 0;
        // The map is created here and filled by RetailUtils, and no return value of that call is
        // kept. So after unparcelling, priceMap is a HashMap and its iteration order follows
        // HashMap, whatever map the converter built.
        this.priceMap = new HashMap<String, AccSizePriceMapModel>();
        RetailUtils.readAccSizePriceMapFromParcel(in, this.priceMap);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.skuId);
        dest.writeString(this.deviceName);
        dest.writeStringList(this.sizeInfo);
        dest.writeString(this.description);
        dest.writeString(this.imageUrl);
        dest.writeString(this.outOfStockFlag);
        dest.writeString(this.outOfStockMessage);
        dest.writeString(this.orderState);
        dest.writeString(this.discountFlag);
        dest.writeString(this.discountText);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // This must stay the last write to match the read at the end of the parcel constructor;
        // any new field goes before it on both sides.
        RetailUtils.writeAccSizePriceMapToParcel(dest, flags, this.priceMap);
    }

    public static final Parcelable.Creator<ConnectedDeviceDetails> CREATOR = new Parcelable.Creator<ConnectedDeviceDetails>() {
        @Override
        public ConnectedDeviceDetails createFromParcel(Parcel source) {
            return new ConnectedDeviceDetails(source);
        }

        @Override
        public ConnectedDeviceDetails[] newArray(int size) {
            return new ConnectedDeviceDetails[size];
        }
    };

    public String getSkuId() {
        return skuId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public List<String> getSizeInfo() {
        return sizeInfo;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getOutOfStockFlag() {
        return outOfStockFlag;
    }

    public String getOutOfStockMessage() {
        return outOfStockMessage;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public String getDiscountText() {
        return discountText;
    }

    public boolean isSelected() {
        return selected;
    }

    public Map<String, AccSizePriceMapModel> getPriceMap() {
        return priceMap;
    }
}
