/*
 * Groups the three parts of a promo landing module as Gson reads them: DealMap holds the deals,
 * FilterMap the filter groups and SortMap the sort options. Each part is a wrapper whose single
 * array sits one level down, for example getDeals().getDealsArray() for the deals. Any key missing
 * from the JSON leaves its field null, so callers walking this chain meet null at that step.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoLandingModuleMap {
    @Expose
    @SerializedName("DealMap")
    private RetailPromoLandingDealMap deals;
    @Expose
    @SerializedName("FilterMap")
    private RetailPromoFilterMap filterMap;
    @Expose
    @SerializedName("SortMap")
    private RetailPromoSortMap sortMap;

    public RetailPromoLandingDealMap getDeals() {
        return deals;
    }

    public void setDeals(final RetailPromoLandingDealMap deals) {
        this.deals = deals;
    }

    public RetailPromoFilterMap getFilterMap() {
        return filterMap;
    }

    public void setFilterMap(final RetailPromoFilterMap filterMap) {
        this.filterMap = filterMap;
    }

    public RetailPromoSortMap getSortMap() {
        return sortMap;
    }

    public void setSortMap(final RetailPromoSortMap sortMap) {
        this.sortMap = sortMap;
    }
}
