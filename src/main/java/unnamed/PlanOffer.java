/*
 * Describes one plan offer: text labels, an image URL, price and promo price as strings, a price
 * unit, an optional Discount and two flags. Every field has @Expose, so a Gson that reads only
 * exposed fields still fills them all. Absent keys leave strings and the discount null and flags
 * false.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanOffer {
    @Expose
    @SerializedName(value = "message")
    private String message;
    @Expose
    @SerializedName(value = "freeTrailLabel")
    private String freeTrailLabel;
    @Expose
    @SerializedName(value = "shortDesc")
    private String shortDesc;
    @Expose
    @SerializedName(value = "priceUnit")
    private String priceUnit;
    /**
     * The key is "imageUrl" rather than the "imageURL" used by Discount and DetailPage, and the
     * JSON must match this spelling.
     */
    @Expose
    @SerializedName(value = "imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName(value = "promoPrice")
    private String promoPrice;
    @Expose
    @SerializedName(value = "name")
    private String name;
    @Expose
    @SerializedName(value = "freeTrailBold")
    private boolean freeTrailBold;
    /**
     * Read from "hex", and it is false when the key is absent.
     */
    @Expose
    @SerializedName(value = "hex")
    private boolean hex;
    @Expose
    @SerializedName(value = "discount")
    private Discount discount;
    @Expose
    @SerializedName(value = "sfoId")
    private String sfoId;
    @Expose
    @SerializedName(value = "price")
    private String price;

    public String getSfoId() {
        return this.sfoId;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public String getMessage() {
        return this.message;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getPriceUnit() {
        return this.priceUnit;
    }

    public Discount getDiscount() {
        return this.discount;
    }

    public String getPromoPrice() {
        return this.promoPrice;
    }

    public String getFreeTrailLabel() {
        return this.freeTrailLabel;
    }

    public boolean isFreeTrailBold() {
        return this.freeTrailBold;
    }

    public boolean isHex() {
        return this.hex;
    }
}
