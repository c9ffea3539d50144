/*
 * One checklist entry holding text, alert text and an icon value, filled by Gson from the JSON
 * keys text, alert and icon and passed between components as a Parcelable. writeToParcel and the
 * Parcel constructor use the same field order.
 */
package com.cybemex.mobilefirst.westworld.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChecklistModel implements Parcelable {
    @Expose
    @SerializedName("text")
    private String text;
    /**
     * The JSON key alert maps to this field, not a key named alertText.
     */
    @Expose
    @SerializedName("alert")
    private String alertText;
    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * Strings are read in the order text, alert text, icon, matching writeToParcel; null strings
     * survive the round trip.
     */
    protected ChecklistModel(Parcel in) {
        this.text = in.readString();
        this.alertText = in.readString();
        this.icon = in.readString();
    }

    public String getText() {
        return text;
    }

    public String getAlertText() {
        return alertText;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.alertText);
        dest.writeString(this.icon);
    }

    public static final Creator<ChecklistModel> CREATOR = new Creator<ChecklistModel>() {
        @Override
        public ChecklistModel createFromParcel(Parcel in) {
            return new ChecklistModel(in);
        }

        @Override
        public ChecklistModel[] newArray(int size) {
            return new ChecklistModel[size];
        }
    };
}
