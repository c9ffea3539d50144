/*
 * Holds one labelled value from JSON, a title and its text plus an optional copy-button action,
 * and moves it between Android components as a Parcelable. The Parcel constructor reads the fields
 * in the order that writeToParcel writes them.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;

public class NetworkInfoDetails implements Parcelable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("copyButton")
    private HomesetupActionMapModel copyButton;

    protected NetworkInfoDetails(Parcel in) {
        title = in.readString();
        value = in.readString();
        // The model's class loader is needed to find its CREATOR, and a copyButton that was null
        // when written comes back null.
        copyButton = in.readParcelable(HomesetupActionMapModel.class.getClassLoader());

    }

    public static final Creator<NetworkInfoDetails> CREATOR = new Creator<NetworkInfoDetails>() {
        @Override
        public NetworkInfoDetails createFromParcel(Parcel in) {
            return new NetworkInfoDetails(in);
        }

        @Override
        public NetworkInfoDetails[] newArray(int size) {
            return new NetworkInfoDetails[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public HomesetupActionMapModel getCopyButton() {
        return copyButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        // Writes the model's class name ahead of its fields, and readParcelable uses that name to
        // pick the CREATOR on the way back.
        dest.writeParcelable(copyButton,flags);
    }

}
