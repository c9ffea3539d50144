/*
 * Holds three strings, a label, an id and a rating, which are set once through a constructor and
 * parcelled in that order.
 */
package com.cybemex.mobilefirst.visitus.models.productdetails.reviews;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One average rating of a product (for example for one aspect): its label, id and rating text.
 */
public class RatingModel implements Parcelable {

    private final String label;
    private final String id;
    private final String rating;

    public RatingModel(String label, String id, String rating) {
        this.label = label;
        this.id = id;
        this.rating = rating;
    }

    protected RatingModel(Parcel in) {
        // Because the fields are final, this constructor and the public one are the only places
        // that set them; the reads must keep the order label, id, rating that writeToParcel uses.
        label = in.readString();
        id = in.readString();
        rating = in.readString();
    }

    public static final Creator<RatingModel> CREATOR = new Creator<RatingModel>() {
        @Override
        public RatingModel createFromParcel(Parcel in) {
            return new RatingModel(in);
        }

        @Override
        public RatingModel[] newArray(int size) {
            return new RatingModel[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public String getRating() {
        return rating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(id);
        dest.writeString(rating);
    }
}
