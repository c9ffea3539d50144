package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a filter group: its id (the key deals are filed under), its display name and the
 * number of deals it matches.
 */
public class RetailPromoFilterCategory {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("count")
    private int count;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
    }
}
