/*
 * Holds one add-on entry read from JSON by Gson, with each @SerializedName key mapped onto a
 * private field that its getter returns unchanged. Nothing sets a field after parsing. Absent keys
 * leave strings and objects null and booleans at their field defaults.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class AddOn {
    @SerializedName(value = "sfoId")
    private String sfoId;
    @SerializedName(value = "shortDesc")
    private String shortDesc;
    @SerializedName(value = "priceUnit")
    private String priceUnit;
    /**
     * The key is the capitalized "TellMeMoreButton", and the JSON must match it exactly.
     */
    @SerializedName(value = "TellMeMoreButton")
    private ButtonAction tellMeMoreButton;
    /**
     * Starts as true, so an entry that omits "allow" reads as allowed.
     */
    @SerializedName(value = "allow")
    private boolean allow = true;
    @SerializedName(value = "promoPrice")
    private String promoPrice;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "freeTrailLabel")
    private String freeTrailLabel;
    /**
     * Stays false when "existing" is absent, as do current and freeTrailBold.
     */
    @SerializedName(value = "existing")
    private boolean existing;
    @SerializedName(value = "freeTrailBold")
    private boolean freeTrailBold;
    /**
     * Nested object that carries the promo message, override price and image URL.
     */
    @SerializedName(value = "discount")
    private Discount discount;
    @SerializedName(value = "price")
    private String price;
    @SerializedName(value = "current")
    private boolean current;


    public String getSfoId() {
        return this.sfoId;
    }

    public String getName() {
        return this.name;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPromoPrice() {
        return this.promoPrice;
    }

    public String getShortDesc() {
        return this.shortDesc;
    }

    public ButtonAction getTellMeMoreButton() {
        return this.tellMeMoreButton;
    }

    public String getPriceUnit() {
        return this.priceUnit;
    }

    public boolean isCurrent() {
        return this.current;
    }

    public Discount getDiscount() {
        return this.discount;
    }

    public boolean isExisting() {
        return this.existing;
    }

    public String getFreeTrailLabel() {
        return this.freeTrailLabel;
    }

    public boolean isFreeTrailBold() {
        return this.freeTrailBold;
    }

    public boolean isAllow() {
        return this.allow;
    }
}
