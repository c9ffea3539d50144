/*
 * Holds one filter group that Gson reads from JSON: a header text, an array of categories, and a
 * list position taken from the key lstOrder.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailPromoFilter {
    @Expose
    @SerializedName("header")
    private String header;
    @SerializedName("categories")
    private RetailPromoFilterCategory[] filterCategories;
    @SerializedName("lstOrder")
    private int order;

    public String getHeader() {
        return header;
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public RetailPromoFilterCategory[] getFilterCategories() {
        return filterCategories;
    }

    public void setFilterCategories(final RetailPromoFilterCategory[] filterCategories) {
        this.filterCategories = filterCategories;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(final int order) {
        this.order = order;
    }
}
