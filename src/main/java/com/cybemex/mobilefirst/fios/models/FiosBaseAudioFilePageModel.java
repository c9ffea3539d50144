/*
 * Holds one page type string and carries it through an Android Parcel as that single string.
 * Equality and hashing look only at the page type, while toString lists the fields by reflection.
 */
package com.cybemex.mobilefirst.fios.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class FiosBaseAudioFilePageModel implements Parcelable {
    private String pageType;

    public FiosBaseAudioFilePageModel(final String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }


    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check means a base instance never equals a subclass instance, even when
        // their page types match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FiosBaseAudioFilePageModel that = (FiosBaseAudioFilePageModel) o;

        // Only pageType is compared, so two instances of the same subclass with the same page type
        // are equal whatever their added fields hold.
        return new EqualsBuilder()
                .append(pageType, that.pageType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel form is this one string, and the protected parcel constructor reads it back.
        dest.writeString(pageType);
    }

    protected FiosBaseAudioFilePageModel(Parcel in) {
        this.pageType = in.readString();
    }

    /**
     * The Creator overrides forward to the named helper methods.
     */
    public static final Creator<FiosBaseAudioFilePageModel> CREATOR = new Creator<FiosBaseAudioFilePageModel>() {
        public FiosBaseAudioFilePageModel readBaseAudioFilePage(Parcel in) {
            return new FiosBaseAudioFilePageModel(in);
        }

        public FiosBaseAudioFilePageModel[] newBaseAudioFilePageArray(int size) {
            return new FiosBaseAudioFilePageModel[size];
        }

        @Override
        public FiosBaseAudioFilePageModel createFromParcel(final Parcel source) {
            return readBaseAudioFilePage(source);
        }

        @Override
        public FiosBaseAudioFilePageModel[] newArray(final int size) {
            return newBaseAudioFilePageArray(size);
        }
    };
}
