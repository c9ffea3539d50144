/*
 * Plain Gson model of a sort option, with a getter and setter for each of its four strings.
 * Nothing here checks sortOrder, so values other than "asc" or "desc" pass through unchanged.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.SerializedName;

/**
 * One sort option: its id, display name, the deal field it sorts by and the order ("asc" or
 * "desc").
 */
public class RetailPromoSortData {
    @SerializedName("id")
    private String id;
    /**
     * Names the deal field to sort on; it is a free string, not checked against any deal field
     * here.
     */
    @SerializedName("sortField")
    private String sortField;
    @SerializedName("sortOrder")
    private String sortOrder;
    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(final String sortField) {
        this.sortField = sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(final String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
