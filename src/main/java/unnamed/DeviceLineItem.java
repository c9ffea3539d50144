/*
 * Describes one device line in a feature change: a name, a nickname, an "mtn" value, a price and
 * promo price, a price unit and an optional Discount. Prices stay as strings exactly as received,
 * so any arithmetic or formatting must parse them first, and absent keys give null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceLineItem {
    @SerializedName(value = "deviceNickName")
    private String deviceNickName;
    @SerializedName(value = "mtn")
    private String mtn;
    @SerializedName(value = "promoPrice")
    private String promoPrice;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "discount")
    private Discount discount;
    @SerializedName(value = "price")
    private String price;
    @SerializedName(value = "priceUnit")
    private String priceUnit;

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public String getDeviceNickName() {
        return this.deviceNickName;
    }

    public String getMtn() {
        return this.mtn;
    }

    public String getPromoPrice() {
        return this.promoPrice;
    }

    public Discount getDiscount() {
        return this.discount;
    }

    public String getPriceUnit() {
        return this.priceUnit;
    }
}
