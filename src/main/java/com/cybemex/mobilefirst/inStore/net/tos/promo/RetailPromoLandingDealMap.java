/*
 * Wraps the JSON array under key Deals. getDealsArray returns the stored array itself, and it is
 * null when the key is absent.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoLandingDealMap {
    @Expose
    @SerializedName("Deals")
    private RetailPromoLandingDeal[] deals;

    public RetailPromoLandingDealMap() {
    }

    public RetailPromoLandingDeal[] getDealsArray() {
        return deals;
    }

    public void setDealsArray(final RetailPromoLandingDeal[] deals) {
        this.deals = deals;
    }
}
