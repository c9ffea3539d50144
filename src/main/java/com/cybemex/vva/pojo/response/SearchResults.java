/*
 * Holds one search result card as read from JSON: text fields, rating, price, links, image and
 * layout. Setters store input unchanged, while getters clean it up on the way out. Some getters
 * turn null into empty text, one link falls back to a second, spaces in the image link are
 * escaped, and the rating text is parsed to a number.
 */
package com.cybemex.vva.pojo.response;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class SearchResults {

    @Expose
    private String desc;
    @Expose
    private String isEdgePrice;
    @Expose
    private String repositoryId;
    @Expose
    private String rate;
    @Expose
    private String dateAvailable;
    @Expose
    private String reviewCount;
    @Expose
    private String provider;
    @Expose
    private String price;
    @Expose
    private String displayName;
    @Expose
    private String imgUrl;
    @Expose
    private String weburl;
    @Expose
    private String weburl2;

    @Expose
    private int index;

    @Expose
    private String layout;

    @Expose
    private String open;


    private boolean isVisible = true;

    public String getDesc() {
        // Null gives "", so callers can use the result without a null check.
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsEdgePrice() {
        return isEdgePrice == null ? "" : isEdgePrice;
    }

    public void setIsEdgePrice(String isEdgePrice) {
        this.isEdgePrice = isEdgePrice;
    }

    public String getDateAvailable() {
        return dateAvailable;
    }

    public void setDateAvailable(String dateAvailable) {
        this.dateAvailable = dateAvailable;
    }

    public String getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(String reviewCount) {
        this.reviewCount = reviewCount;
    }

    public String getWeburl() {
        // Falls back to weburl2 when weburl is null or empty. For example, weburl "" with weburl2
        // "b" gives "b", and if both are empty the result is whatever weburl2 holds, which may be
        // null.
        return android.text.TextUtils.isEmpty(weburl) ? getWeburl2() : weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getWeburl2() {
        return weburl2;
    }

    public void setWeburl2(String startDate) {
        this.weburl2 = startDate;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public float getRating() {
        // Starts at 0 so that a null or unparsable rate, which makes parseFloat throw, yields 0:
        // "4.5" gives 4.5, while "n/a" gives 0.
        float retVal = 0;
        try {
            retVal = Float.parseFloat(rate);
        } catch (Exception e) {
            // Do nothing
        }
        return retVal;
    }

    public void setRating(String rating) {
        this.rate = rating;
    }

    public String getRepositoryId() {
        return repositoryId;
    }

    public void setRepositoryId(String repositoryId) {
        this.repositoryId = repositoryId;
    }

    public String getPrice() {
        return price;
    }

    public String getEdgePrice() {
        return null;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Null or empty gives "". Otherwise each "&amp;reg;" becomes "&reg;", so "X&amp;reg;" gives
     * "X&reg;".
     */
    public String getDisplayName() {
        return android.text.TextUtils.isEmpty(displayName) ? "" : displayName.replace("&amp;reg;", "&reg;");
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImgUrl() {
        // Empty or null gives null rather than "". Otherwise each space becomes %20, so "a b.png"
        // gives "a%20b.png".
        return android.text.TextUtils.isEmpty(imgUrl) ? null : imgUrl.replace(" ", "%20");
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public boolean isUiVisible() {
        return isVisible;
    }

    public boolean isGoogleSearch() {
        // Compares provider case-insensitively, so "GoogleSearch" gives true, and a null or empty
        // provider gives false.
        return !TextUtils.isEmpty(provider) && provider.equalsIgnoreCase("googlesearch");
    }
}
