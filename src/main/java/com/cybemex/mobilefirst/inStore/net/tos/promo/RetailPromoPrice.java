/*
 * Holds one promotion price as Gson parses it: original price, new price and discount, each as a
 * float and as a separate text field. Each number and each text is filled from its own JSON key,
 * and nothing here derives one from another. A setter changes only its own field, so updating
 * newPrice leaves newPriceStr and discount as they were.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoPrice {
    /**
     * Float fields stay 0 when their JSON key is missing, so a price of 0 here reads the same as a
     * price that was never sent.
     */
    @Expose
    @SerializedName("originalPrice")
    private float originalPrice;
    @Expose
    @SerializedName("originalPriceStr")
    private String originalPriceStr;
    @Expose
    @SerializedName("newPrice")
    private float newPrice;
    @Expose
    @SerializedName("newPriceStr")
    private String newPriceStr;
    @Expose
    @SerializedName("discount")
    private float discount;
    @Expose
    @SerializedName("discountStr")
    private String discountStr;

    public RetailPromoPrice() {
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public void setOriginalPriceStr(final String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public String getNewPriceStr() {
        return newPriceStr;
    }

    public void setNewPriceStr(final String newPriceStr) {
        this.newPriceStr = newPriceStr;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public void setDiscountStr(final String discountStr) {
        this.discountStr = discountStr;
    }

    public float getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(final float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public float getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(final float newPrice) {
        this.newPrice = newPrice;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(final float discount) {
        this.discount = discount;
    }


}
