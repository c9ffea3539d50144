/*
 * Reads the object under JSON key filterDealsRtl as a RetailPromoFilterPage, which holds a filter
 * screen's texts and buttons. The field is null when that key is absent.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoLandingPageMap {
    @Expose
    @SerializedName("filterDealsRtl")
    private RetailPromoFilterPage page;

    public RetailPromoFilterPage getPage() {
        return page;
    }

    public void setPage(final RetailPromoFilterPage page) {
        this.page = page;
    }
}
