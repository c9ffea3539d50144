/*
 * Holds one product review as plain fields and carries it across Android Parcel boundaries. The
 * Parcel constructor and writeToParcel mirror each other: twelve strings in a fixed sequence, then
 * the reviewsNotFound flag. Any field that is added, removed or moved must change on both sides in
 * the same position. CREATOR is what Android uses to rebuild an instance from a parcel.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

/**
 * One user review of a product: title, rating and its range, review text, the reviewer, the
 * product and page it belongs to, and its moderation and modification times.
 */
public class ReviewModel implements Parcelable {

    private String title;
    private String lastModeratedTime;
    private String lastModificationTime;
    private String pageTitle;
    private String productId;
    /**
     * Rating and its range are kept as strings exactly as received. This class neither parses nor
     * range-checks them, so callers that compare a rating to its range must convert both first.
     */
    private String rating;
    private String ratingRange;
    private String reviewText;
    private String userNickname;
    private String firstName;
    private String lastName;
    private String helpfulText;
    /**
     * Defaults to false on a new instance and changes only through its setter or the parcel.
     */
    private boolean reviewsNotFound;

    /**
     * Leaves every string null and reviewsNotFound false until setters run.
     */
    public ReviewModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A parcel carries no field
     * names, so any mismatch silently puts values into the wrong fields or misreads the flag.
     */
    protected ReviewModel(Parcel in) {
        title = in.readString();
        lastModeratedTime = in.readString();
        lastModificationTime = in.readString();
        pageTitle = in.readString();
        productId = in.readString();
        rating = in.readString();
        ratingRange = in.readString();
        reviewText = in.readString();
        userNickname = in.readString();
        // firstName, lastName and helpfulText have no setters, and in this class only this
        // constructor assigns them.
        firstName = in.readString();
        lastName = in.readString();
        helpfulText = in.readString();
        // The flag goes through ParcelableExtensor. It must stay last here and match the
        // ParcelableExtensor.write call that comes last in writeToParcel.
        reviewsNotFound = ParcelableExtensor.read(in);
    }

    /**
     * Android finds this through its public static field named CREATOR when it rebuilds instances
     * from a parcel.
     */
    public static final Creator<ReviewModel> CREATOR = new Creator<ReviewModel>() {
        @Override
        public ReviewModel createFromParcel(Parcel in) {
            return new ReviewModel(in);
        }

        @Override
        public ReviewModel[] newArray(int size) {
            // Called when arrays of reviews are unparcelled; every slot of the returned array
            // starts as null.
            return new ReviewModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null string as such, and the constructor reads it back as null.
        dest.writeString(title);
        dest.writeString(lastModeratedTime);
        dest.writeString(lastModificationTime);
        dest.writeString(pageTitle);
        dest.writeString(productId);
        dest.writeString(rating);
        dest.writeString(ratingRange);
        dest.writeString(reviewText);
        dest.writeString(userNickname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(helpfulText);
        ParcelableExtensor.write(dest, reviewsNotFound);
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastModeratedTime() {
        return lastModeratedTime;
    }

    public void setLastModeratedTime(String lastModeratedTime) {
        this.lastModeratedTime = lastModeratedTime;
    }

    public String getLastModificationTime() {
        return lastModificationTime;
    }

    public void setLastModificationTime(String lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRatingRange() {
        return ratingRange;
    }

    public void setRatingRange(String ratingRange) {
        this.ratingRange = ratingRange;
    }

    public String getReviewText() {
        return reviewText;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getHelpfulText() {
        return helpfulText;
    }

    public boolean isReviewsNotFound() {
        return reviewsNotFound;
    }

    public void setReviewsNotFound(boolean reviewsNotFound) {
        this.reviewsNotFound = reviewsNotFound;
    }
}
