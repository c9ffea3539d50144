/*
 * Wraps the JSON array under key Filters. getFilters returns the stored array itself, so callers
 * share it, and it is null when the key is absent.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.SerializedName;

public class RetailPromoFilterMap {
    @SerializedName("Filters")
    private RetailPromoFilter[] filters;

    public RetailPromoFilter[] getFilters() {
        return filters;
    }

    public void setFilters(final RetailPromoFilter[] filters) {
        this.filters = filters;
    }
}
