/*
 * Holds four display switches for a promotion price, read by Gson from JSON: show the original
 * price, strike it through, show the new price and show the discount. Each missing key leaves its
 * switch false, so by default nothing is shown.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoPriceDisplay {

    public RetailPromoPriceDisplay() {
    }

    @Expose
    @SerializedName("showOriginalPrice")
    private boolean showOriginalPrice;
    /**
     * The JSON key strikeOriginal fills the field strikeOrginal, and the accessors keep that
     * field's spelling, so isStrikeOrginal is the getter to call.
     */
    @Expose
    @SerializedName("strikeOriginal")
    private boolean strikeOrginal;
    @Expose
    @SerializedName("showNewPrice")
    private boolean showNewPrice;
    @Expose
    @SerializedName("showDiscount")
    private boolean showDiscount;


    public boolean isShowOriginalPrice() {
        return showOriginalPrice;
    }

    public void setShowOriginalPrice(final boolean showOriginalPrice) {
        this.showOriginalPrice = showOriginalPrice;
    }

    public boolean isStrikeOrginal() {
        return strikeOrginal;
    }

    public void setStrikeOrginal(final boolean strikeOrginal) {
        this.strikeOrginal = strikeOrginal;
    }

    public boolean isShowNewPrice() {
        return showNewPrice;
    }

    public void setShowNewPrice(final boolean showNewPrice) {
        this.showNewPrice = showNewPrice;
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    public void setShowDiscount(final boolean showDiscount) {
        this.showDiscount = showDiscount;
    }
}
