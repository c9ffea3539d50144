/*
 * Wraps the JSON array under key SortData. getSortData returns the stored array itself, which is
 * null when the key is absent.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoSortMap {
    @Expose
    @SerializedName("SortData")
    private RetailPromoSortData[] sortData;

    public RetailPromoSortData[] getSortData() {
        return sortData;
    }

    public void setSortData(final RetailPromoSortData[] sortData) {
        this.sortData = sortData;
    }
}
