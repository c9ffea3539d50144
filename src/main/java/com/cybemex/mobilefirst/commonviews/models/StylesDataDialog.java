/*
 * Immutable holder of two ints, title and okButton, fixed at construction and passed between
 * components as a Parcelable. writeToParcel writes title and then okButton, and the protected
 * Parcel constructor used by CREATOR reads them back in that order. Swapping the order on either
 * side would swap the two values.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.os.Parcel;
import android.os.Parcelable;

public class StylesDataDialog implements Parcelable {
    private final int title;
    private final int okButton;

    public StylesDataDialog(int title, int okButton) {
        this.title = title;
        this.okButton = okButton;
    }

    public int getTitle() {
        return title;
    }

    public int getOkButton() {
        return okButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.title);
        dest.writeInt(this.okButton);
    }

    protected StylesDataDialog(Parcel in) {
        this.title = in.readInt();
        this.okButton = in.readInt();
    }

    public static final Parcelable.Creator<StylesDataDialog> CREATOR = new Parcelable.Creator<StylesDataDialog>() {
        @Override
        public StylesDataDialog createFromParcel(Parcel source) {
            return new StylesDataDialog(source);
        }

        @Override
        public StylesDataDialog[] newArray(int size) {
            return new StylesDataDialog[size];
        }
    };
}
