/*
 * Describes one promo deal card: text, image URLs, numeric and formatted prices, flags that pick
 * which price parts to show, search and filter tags, a sort-value map, an optional Bitmap and a
 * primary action. The whole object, Bitmap included, is flattened to a Parcel field by field, and
 * the protected constructor reads the fields back in exactly the same sequence. A new field must
 * be added at the same position in both methods. Within this class, the float prices are only set
 * by setters and the parcel, and only read by writeToParcel.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.Map;

/**
 * Data model for a single promo deal card on the retail promo landing page.
 * Pricing fields use float and separate *Str strings for formatted display.
 */
public class RetailPromoLandingDealModel implements Parcelable {

    /** Brand name. */
    private String brand;
    /** Product SKU identifier. */
    private String sku;
    private String title;
    private String subtitle;
    private String imageUrl;
    private String logoUrl;

    /** Formatted price strings for display. */
    private String originalPriceStr;
    private String newPriceStr;
    private String discountStr;

    /**
     * Numeric prices are kept beside the Str fields with nothing here deriving one from the other,
     * so callers set both; they round-trip as raw floats.
     */
    private float originalPrice;
    private float newPrice;
    private float discount;

    /**
     * Each flag is written as one byte, 1 for true and 0 for false, and read back as true for any
     * non-zero byte.
     */
    private boolean showOriginalPrice;
    private boolean strikeOriginal;
    private boolean showNewPrice;
    private boolean showDiscount;

    /** Search keywords associated with this deal. */
    private String[] keywords;
    /** Product category. */
    private String category;
    /** Available colors. */
    private String[] colors;
    /** Filter tags for filtering. */
    private String[] filters;
    /** Key-value pairs for sort index/criteria. */
    private Map<String, Float> sortIndexMap;

    /**
     * Sent with writeParcelable, so the Bitmap's pixel data is copied into the parcel along with
     * the other fields; null stays null.
     */
    private Bitmap productImage;
    private Action primaryButtonAction;

    /**
     * Leaves strings, arrays, the map, the image and the action null, floats at 0 and flags false.
     */
    public RetailPromoLandingDealModel() {}

    /**
     * Must read in the exact order writeToParcel writes: nine strings, three floats, four flag
     * bytes, keywords, category, colors, filters, sort map, image, action.
     */
    protected RetailPromoLandingDealModel(Parcel in) {
        brand = in.readString();
        sku = in.readString();
        title = in.readString();
        subtitle = in.readString();
        imageUrl = in.readString();
        logoUrl = in.readString();
        originalPriceStr = in.readString();
        newPriceStr = in.readString();
        discountStr = in.readString();
        originalPrice = in.readFloat();
        newPrice = in.readFloat();
        discount = in.readFloat();
        showOriginalPrice = in.readByte() != 0;
        strikeOriginal = in.readByte() != 0;
        showNewPrice = in.readByte() != 0;
        showDiscount = in.readByte() != 0;
        // createStringArray returns null when writeStringArray was given null, so keywords, colors
        // and filters keep null through a round trip.
        keywords = in.createStringArray();
        category = in.readString();
        colors = in.createStringArray();
        filters = in.createStringArray();
        // Always comes back as a HashMap, whatever Map implementation was set, and as null if a
        // null map was written.
        sortIndexMap = in.readHashMap(Float.class.getClassLoader());
        productImage = in.readParcelable(Bitmap.class.getClassLoader());
        // The action's class name is read first by readParcelable to find its creator; a null
        // action round-trips as null.
        primaryButtonAction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand);
        dest.writeString(sku);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(logoUrl);
        dest.writeString(originalPriceStr);
        dest.writeString(newPriceStr);
        dest.writeString(discountStr);
        dest.writeFloat(originalPrice);
        dest.writeFloat(newPrice);
        dest.writeFloat(discount);
        // Packs the four display flags as bytes 1 or 0 in the order the constructor decodes them.
        dest.writeByte((byte) (showOriginalPrice ? 1 : 0));
        dest.writeByte((byte) (strikeOriginal ? 1 : 0));
        dest.writeByte((byte) (showNewPrice ? 1 : 0));
        dest.writeByte((byte) (showDiscount ? 1 : 0));
        dest.writeStringArray(keywords);
        dest.writeString(category);
        dest.writeStringArray(colors);
        dest.writeStringArray(filters);
        // writeMap writes each key and Float value with writeValue, and marks a null map so the
        // reader restores null.
        dest.writeMap(sortIndexMap);
        dest.writeParcelable(productImage, flags);
        dest.writeParcelable(primaryButtonAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailPromoLandingDealModel> CREATOR = new Creator<RetailPromoLandingDealModel>() {
        @Override
        public RetailPromoLandingDealModel createFromParcel(Parcel in) {
            return new RetailPromoLandingDealModel(in);
        }

        @Override
        public RetailPromoLandingDealModel[] newArray(int size) {
            return new RetailPromoLandingDealModel[size];
        }
    };

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getOriginalPriceStr() {
        return originalPriceStr;
    }

    public void setOriginalPriceStr(String originalPriceStr) {
        this.originalPriceStr = originalPriceStr;
    }

    public String getNewPriceStr() {
        return newPriceStr;
    }

    public void setNewPriceStr(String newPriceStr) {
        this.newPriceStr = newPriceStr;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    /**
     * The numeric price setters have no matching getters in this class.
     */
    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setNewPrice(float newPrice) {
        this.newPrice = newPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public boolean isShowOriginalPrice() {
        return showOriginalPrice;
    }

    public void setShowOriginalPrice(boolean showOriginalPrice) {
        this.showOriginalPrice = showOriginalPrice;
    }

    public boolean isStrikeOriginal() {
        return strikeOriginal;
    }

    public void setStrikeOriginal(boolean strikeOriginal) {
        this.strikeOriginal = strikeOriginal;
    }

    public boolean isShowNewPrice() {
        return showNewPrice;
    }

    public void setShowNewPrice(boolean showNewPrice) {
        this.showNewPrice = showNewPrice;
    }

    public boolean isShowDiscount() {
        return showDiscount;
    }

    public void setShowDiscount(boolean showDiscount) {
        this.showDiscount = showDiscount;
    }

    public static Creator<RetailPromoLandingDealModel> getCREATOR() {
        return CREATOR;
    }

    public String[] getKeywords() {
        return keywords;
    }

    public void setKeywords(String[] keywords) {
        this.keywords = keywords;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String[] getColors() {
        return colors;
    }

    public void setColors(String[] colors) {
        this.colors = colors;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public String[] getFilters() {
        return filters;
    }

    public void setFilters(String[] filters) {
        this.filters = filters;
    }

    public Bitmap getProductImage() {
        return productImage;
    }

    public void setProductImage(Bitmap productImage) {
        this.productImage = productImage;
    }

    /**
     * Returns the stored map itself, so changes made by a caller show up in this deal and in its
     * next parcel.
     */
    public Map<String, Float> getSortIndexMap() {
        return sortIndexMap;
    }

    public void setSortIndexMap(Map<String, Float> sortIndexMap) {
        this.sortIndexMap = sortIndexMap;
    }
}
