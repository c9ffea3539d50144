package com.cybemex.mobilefirst.setup.net.tos.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The search box of the international country pages, read from the page JSON and carried on to
 * the page models: the hint shown in the empty field.
 */
public class SearchTextField implements Parcelable {

    @SerializedName("hintText")
    @Expose
    private String hintText;

    public SearchTextField() {
    }

    protected SearchTextField(Parcel in) {
        this.hintText = in.readString();
    }

    public static final Creator<SearchTextField> CREATOR = new Creator<SearchTextField>() {
        @Override
        public SearchTextField createFromParcel(Parcel source) {
            return new SearchTextField(source);
        }

        @Override
        public SearchTextField[] newArray(int size) {
            return new SearchTextField[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hintText);
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }
}
