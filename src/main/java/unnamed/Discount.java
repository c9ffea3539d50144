/*
 * Holds a promotion's message, override price and image URL.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Discount {
    /**
     * Reads "promoMsg" and also accepts "description" as the source of the same field.
     */
    @Expose
    @SerializedName(alternate = {"description"}, value = "promoMsg")
    private String promoMessage;
    @Expose
    @SerializedName(value = "promoOverridePrice")
    private String promoOverridePrice;
    @SerializedName(value = "imageURL")
    private String imageUrl;

    public String getPromoMessage() {
        return this.promoMessage;
    }

    public String getPromoOverridePrice() {
        return this.promoOverridePrice;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }
}
