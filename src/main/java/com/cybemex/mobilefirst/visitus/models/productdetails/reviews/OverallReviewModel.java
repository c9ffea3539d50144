/*
 * Holds the review summary texts of one product and parcels them as eight strings and a rating
 * list, with the reviewsNotFound flag written last through ParcelableExtensor. Every value,
 * including counts and ratings, is kept as a String, so this class does no numeric parsing. The
 * rating list is written as a typed list of RatingModel and rebuilt with RatingModel.CREATOR.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

/**
 * Summary of all reviews of a product: overall rating and its range, the device and maker names,
 * comment texts, the review count and the per-aspect average ratings.
 */
public class OverallReviewModel implements Parcelable {

    private String title;
    /**
     * This is the text as received; nothing in this class parses it or checks it against
     * overallRatingRange.
     */
    private String averageOverallRating;
    private String deviceName;
    private String manufacturerDisplayName;
    private String overallRatingComments;
    private String overallRatingRange;
    private List<RatingModel> ratings;
    private String recommendedComments;
    private String totalReviewCount;
    /**
     * False by default, so a summary made with the no-argument constructor reports reviews as
     * present until setReviewsNotFound(true) is called.
     */
    private boolean reviewsNotFound;

    public OverallReviewModel() {
    }

    protected OverallReviewModel(Parcel in) {
        title = in.readString();
        averageOverallRating = in.readString();
        deviceName = in.readString();
        manufacturerDisplayName = in.readString();
        overallRatingComments = in.readString();
        overallRatingRange = in.readString();
        // Read between overallRatingRange and recommendedComments to match writeToParcel; this
        // gives null if a null list was written, otherwise a new list in the written order.
        ratings = in.createTypedArrayList(RatingModel.CREATOR);
        recommendedComments = in.readString();
        totalReviewCount = in.readString();
        // The flag is read with ParcelableExtensor.read and written with ParcelableExtensor.write;
        // changing the encoding on one side only would shift the read position of any field added
        // after it.
        reviewsNotFound = ParcelableExtensor.read(in);
    }

    public static final Creator<OverallReviewModel> CREATOR = new Creator<OverallReviewModel>() {
        @Override
        public OverallReviewModel createFromParcel(Parcel in) {
            return new OverallReviewModel(in);
        }

        @Override
        public OverallReviewModel[] newArray(int size) {
            return new OverallReviewModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format; a new field must go at the same position here and
        // in the parcel constructor.
        dest.writeString(title);
        dest.writeString(averageOverallRating);
        dest.writeString(deviceName);
        dest.writeString(manufacturerDisplayName);
        dest.writeString(overallRatingComments);
        dest.writeString(overallRatingRange);
        dest.writeTypedList(ratings);
        dest.writeString(recommendedComments);
        dest.writeString(totalReviewCount);
        ParcelableExtensor.write(dest, reviewsNotFound);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAverageOverallRating() {
        return averageOverallRating;
    }

    public void setAverageOverallRating(String averageOverallRating) {
        this.averageOverallRating = averageOverallRating;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getManufacturerDisplayName() {
        return manufacturerDisplayName;
    }

    public void setManufacturerDisplayName(String manufacturerDisplayName) {
        this.manufacturerDisplayName = manufacturerDisplayName;
    }

    public String getOverallRatingComments() {
        return overallRatingComments;
    }

    public void setOverallRatingComments(String overallRatingComments) {
        this.overallRatingComments = overallRatingComments;
    }

    public String getOverallRatingRange() {
        return overallRatingRange;
    }

    public void setOverallRatingRange(String overallRatingRange) {
        this.overallRatingRange = overallRatingRange;
    }

    /**
     * Returns the held list, not a copy; it is null unless setRatings was called or a parcel
     * carrying a list was read.
     */
    public List<RatingModel> getRatings() {
        return ratings;
    }

    public void setRatings(List<RatingModel> ratings) {
        this.ratings = ratings;
    }

    public String getRecommendedComments() {
        return recommendedComments;
    }

    public void setRecommendedComments(String recommendedComments) {
        this.recommendedComments = recommendedComments;
    }

    public String getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(String totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public boolean isReviewsNotFound() {
        return reviewsNotFound;
    }

    public void setReviewsNotFound(boolean reviewsNotFound) {
        this.reviewsNotFound = reviewsNotFound;
    }
}
