/*
 * Parcelable holder for one line's detail strings and a ButtonAction. The five strings go through
 * a Parcel in one fixed order shared by writeToParcel and the Parcel constructor. equals and
 * hashCode combine the strings with buttonAction.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class IntlLineDetailModel implements Parcelable {

    private String imageName, description, mdn, secondaryText, footer;
    private ButtonAction buttonAction;

    /**
     * Reads imageName, description, mdn, secondaryText and footer in the order writeToParcel
     * writes them. Changing only one side would swap values between fields.
     */
    protected IntlLineDetailModel(Parcel in) {
        imageName = in.readString();
        description = in.readString();
        mdn = in.readString();
        secondaryText = in.readString();
        footer = in.readString();
    }

    /**
     * Parcel rebuilds instances through this creator, using the Parcel constructor.
     */
    public static final Creator<IntlLineDetailModel> CREATOR = new Creator<IntlLineDetailModel>() {
        @Override
        public IntlLineDetailModel createFromParcel(Parcel in) {
            return new IntlLineDetailModel(in);
        }

        @Override
        public IntlLineDetailModel[] newArray(int size) {
            return new IntlLineDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageName);
        dest.writeString(description);
        dest.writeString(mdn);
        dest.writeString(secondaryText);
        dest.writeString(footer);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IntlLineDetailModel that = (IntlLineDetailModel) o;

        return new EqualsBuilder()
                .append(imageName, that.imageName)
                .append(description, that.description)
                .append(mdn, that.mdn)
                .append(secondaryText, that.secondaryText)
                .append(footer, that.footer)
                .append(buttonAction, that.buttonAction)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hash codes.
        return new HashCodeBuilder(19, 23)
                .append(imageName)
                .append(description)
                .append(mdn)
                .append(secondaryText)
                .append(footer)
                .append(buttonAction)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
