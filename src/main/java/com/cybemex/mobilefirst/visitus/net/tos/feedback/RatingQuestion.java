/*
 * Models one feedback question that Gson reads from JSON (id, text, ratingScale) and that travels
 * between Android components as a Parcelable. The user's answer is stored in rating through
 * setRating. The parcel carries the three server fields in the order id, text, ratingScale, and
 * the Parcel constructor reads them back in that same order. equals and hashCode use the same
 * three fields, so two questions that differ only in rating still compare equal.
 */
package com.cybemex.mobilefirst.visitus.net.tos.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class RatingQuestion implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("text")
    private String text;

    @Expose
    @SerializedName("ratingScale")
    private Integer ratingScale;

    /**
     * Held in memory only: it has no Gson annotations, is not written to the parcel and is not
     * part of equals or hashCode, so a copy rebuilt from a Parcel starts at 0.
     */
    private float rating;

    protected RatingQuestion(
            Parcel in) {
        this.id = in.readInt();
        this.text = in.readString();
        this.ratingScale = in.readInt();
    }

    public static final Creator<RatingQuestion> CREATOR =
            new Creator<RatingQuestion>() {
        @Override
        public RatingQuestion createFromParcel(Parcel parcel) {
            return new RatingQuestion(parcel);
        }

        @Override
        public RatingQuestion[] newArray(int size) {
            return new RatingQuestion[size];
        }
    };

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public Integer getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }

    public Integer getRatingScale() {
        return this.ratingScale;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and ratingScale are unboxed to int here, so both must be non-null before writing.
        dest.writeInt(this.id);
        dest.writeString(this.text);
        dest.writeInt(this.ratingScale);
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.id).append(this.text).append(this.ratingScale).toHashCode();
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RatingQuestion)) {
            return false;
        }
        RatingQuestion ob = (RatingQuestion)obj;
        return new EqualsBuilder().append(this.id, ob.id).append(this.text, ob.text).append(this.ratingScale, ob.ratingScale).isEquals();
    }
}
