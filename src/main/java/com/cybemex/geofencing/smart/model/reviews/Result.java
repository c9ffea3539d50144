/*
 * Holds one product review: its title, its text, its rating, its last change time and whether the
 * reviewer recommends the product.
 */
package com.cybemex.geofencing.smart.model.reviews;

import com.google.gson.annotations.Expose;

public class Result {

    @Expose
    private String title;
    @Expose
    private String reviewText;
    /**
     * Boxed types, so a missing key leaves null. Unboxing into int or boolean without a check
     * throws NullPointerException.
     */
    @Expose
    private Integer rating;
    @Expose
    private String lastModificationTime;
    @Expose
    private Boolean isRecommended;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReviewText() {
        return reviewText;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    /**
     * Gson binds the field isRecommended to the JSON key isRecommended. The accessors
     * getIsRecommended and setIsRecommended follow the field name as written.
     */
    public Boolean getIsRecommended() {
        return isRecommended;
    }

    public void setIsRecommended(Boolean isRecommended) {
        this.isRecommended = isRecommended;
    }
}
