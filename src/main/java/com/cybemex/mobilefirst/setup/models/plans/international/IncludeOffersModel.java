/*
 * Holds a list of offer strings and an accompanying text, and carries both across a Parcel as list
 * first, then text.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class IncludeOffersModel implements Parcelable {
    private List<String> offers;
    private String text;

    /**
     * Leaves both fields null; callers fill them through the setters.
     */
    public IncludeOffersModel() {
    }

    protected IncludeOffersModel(Parcel in) {
        // Reads must mirror writeToParcel: the string list first, then the text.
        this.offers = in.createStringArrayList();
        this.text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.offers);
        dest.writeString(this.text);
    }

    public List<String> getOffers() {
        return offers;
    }

    public void setOffers(List<String> offers) {
        this.offers = offers;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IncludeOffersModel> CREATOR = new Creator<IncludeOffersModel>() {
        @Override
        public IncludeOffersModel createFromParcel(Parcel source) {
            return new IncludeOffersModel(source);
        }

        @Override
        public IncludeOffersModel[] newArray(int size) {
            return new IncludeOffersModel[size];
        }
    };
}
