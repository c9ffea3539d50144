/*
 * Collects the review page entries in a mixed, ordered list and a read-more text, and passes them
 * through Parcels after the base response fields. Entries are appended one at a time through
 * addReview; the list is final and created empty, so it is never null, and a new instance starts
 * with no entries.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepay product reviews page: the overall summary (first entry) followed by the single reviews, in the
 * order the server lists them, plus the read-more button text.
 */
public class ProductDetailsReviewResponseModel extends BaseResponse {

    /**
     * Typed as Parcelable so summary and single review entries can share one list.
     */
    private final List<Parcelable> reviews = new ArrayList<>();
    private String readMoreButton;

    public ProductDetailsReviewResponseModel(String pageType, String screenHeading, String presentationStyle) {
        super(pageType, screenHeading, presentationStyle);
    }

    protected ProductDetailsReviewResponseModel(Parcel in) {
        super(in);
        // readList fills the existing list; each element was written with its class, so mixed
        // entries come back as their own types, located through this class's loader.
        in.readList(reviews, ProductDetailsReviewResponseModel.class.getClassLoader());
        readMoreButton = in.readString();
    }

    public static final Creator<ProductDetailsReviewResponseModel> CREATOR = new Creator<ProductDetailsReviewResponseModel>() {
        @Override
        public ProductDetailsReviewResponseModel createFromParcel(Parcel in) {
            return new ProductDetailsReviewResponseModel(in);
        }

        @Override
        public ProductDetailsReviewResponseModel[] newArray(int size) {
            return new ProductDetailsReviewResponseModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeList keeps the list order, so the summary stays the first entry after a round trip.
        dest.writeList(reviews);
        dest.writeString(readMoreButton);
    }

    /**
     * Adds an OverallReviewModel or a ReviewModel after the ones already held.
     */
    public void addReview(Parcelable review) {
        reviews.add(review);
    }

    public List<Parcelable> getReviews() {
        // Returns the live list, so adding to it has the same effect as calling addReview.
        return reviews;
    }

    public String getReadMoreButton() {
        return readMoreButton;
    }

    public void setReadMoreButton(String readMoreButton) {
        this.readMoreButton = readMoreButton;
    }
}
