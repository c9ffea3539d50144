/*
 * Read-only Gson model of a single deal, filled from the JSON keys named in @SerializedName. It
 * has getters only, with no setters or constructor logic. Arrays and maps are returned as stored,
 * so a caller that changes them changes the deal, and any key missing from the JSON leaves its
 * field null.
 */
package com.cybemex.mobilefirst.inStore.net.tos.promo;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.inStore.net.tos.common.ButtonActionExtra;

import java.util.Map;

/**
 * One deal of the in-store deals page: product texts and images, its price and how the price is
 * shown, the keywords, colours and filter ids it is found under, its position for each sort field
 * and its buttons keyed by name ("PrimaryButton").
 */
public class RetailPromoLandingDeal {
    @SerializedName("brand")
    private String brand;
    @SerializedName("sku")
    private String sku;
    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("imageURL")
    private String imageURL;
    @SerializedName("logoURL")
    private String logoURL;
    @SerializedName("price")
    private RetailPromoPrice price;
    @SerializedName("priceDisplay")
    private RetailPromoPriceDisplay priceDisplay;
    @SerializedName("keywords")
    private String[] keywords;
    @SerializedName("category")
    private String category;
    @SerializedName("colors")
    private String[] colors;
    /**
     * Ids of the filter options this deal is filed under, the same kind of id a filter category
     * carries.
     */
    @SerializedName("filters")
    private String[] filters;
    /**
     * Maps a sort field name to this deal's position under that field. Values are boxed Floats, so
     * get returns null for a field with no entry.
     */
    @SerializedName("sortIndexMap")
    private Map<String, Float> sortIndexMap;
    /**
     * Keyed by button name, such as "PrimaryButton". Values are deserialized as ButtonActionExtra,
     * the declared subclass, not as its base class.
     */
    @SerializedName("ButtonMap")
    private Map<String, ButtonActionExtra> buttonMap;

    public String getBrand() {
        return brand;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public RetailPromoPrice getPrice() {
        return price;
    }

    public RetailPromoPriceDisplay getPriceDisplay() {
        return priceDisplay;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public String getCategory() {
        return category;
    }

    public String[] getColors() {
        return colors;
    }

    public String[] getFilters() {
        return filters;
    }

    public Map<String, Float> getSortIndexMap() {
        return sortIndexMap;
    }

    public Map<String, ButtonActionExtra> getButtonMap() {
        return buttonMap;
    }
}
