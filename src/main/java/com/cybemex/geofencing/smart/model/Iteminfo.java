/*
 * Describes one catalog item from a server reply: its maker, rating, display name, price plans and
 * two lists of variants, Sku and Moresku. Gson fills every field. accId and displayname have no
 * setters, so only deserialization sets them. getSkuByName looks up one entry of the skus list by
 * its code.
 */
package com.cybemex.geofencing.smart.model;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

public class Iteminfo {

    @Expose
    private String manufacturer;
    @Expose
    private String rating;
    @Expose
    private String displayname;
    @Expose
    private Plans plans;
    /**
     * When a reply lacks "skus" or "moresku", these stay empty lists; setSkus can still store
     * null, and getSkuByName copes with that.
     */
    @Expose
    private List<Sku> skus = new ArrayList<>();
    @Expose
    private List<Moresku> moresku = new ArrayList<>();
    @Expose
    private String accId;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getAccId() {
        return accId;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Plans getPlans() {
        return plans;
    }

    public void setPlans(Plans plans) {
        this.plans = plans;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public List<Moresku> getMoresku() {
        return moresku;
    }

    public void setMoresku(List<Moresku> moresku) {
        this.moresku = moresku;
    }

    /**
     * The sku of this item with the given sku code, or null.
     */
    public Sku getSkuByName(String sku) {
        if (skus == null || sku == null) {
            return null;
        }
        // This is a case-sensitive linear scan that returns the first match, so with codes "A",
        // "B", "B" a lookup of "B" gives the second element; the list's elements must be non-null.
        for (Sku item : skus) {
            if (sku.equals(item.getSku())) {
                return item;
            }
        }
        return null;
    }
}
