/*
 * A response that wraps one audio file page model, taking its page type from that page and passing
 * null as the second base argument. It travels as an Android Parcel with the base response's
 * fields first and the wrapped page after. Equality and hashing combine the base response's result
 * with the wrapped page.
 */
package com.cybemex.mobilefirst.fios.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class FiosAudioModel extends BaseResponse {
    private FiosAudioFilePageModel audioFilePage;

    public FiosAudioModel(final FiosAudioFilePageModel audioFilePageModel) {
        // audioFilePageModel must be non-null, since its page type is read before the field is
        // assigned.
        super(audioFilePageModel.getPageType(), null);
        this.audioFilePage = audioFilePageModel;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FiosAudioModel that = (FiosAudioModel) o;

        // Two instances are equal only when the base response considers them equal and their
        // wrapped pages are also equal.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(audioFilePage, that.audioFilePage)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(audioFilePage)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(audioFilePage, flags);
    }

    /**
     * Reads in the order writeToParcel wrote: the base fields, then the wrapped page.
     */
    protected FiosAudioModel(Parcel in) {
        super(in);
        audioFilePage = in.readParcelable(FiosAudioFilePageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<FiosAudioModel> CREATOR = new Parcelable.Creator<FiosAudioModel>() {
        public FiosAudioModel readAudio(Parcel in) {
            return new FiosAudioModel(in);
        }

        public FiosAudioModel[] newAudioArray(int size) {
            return new FiosAudioModel[size];
        }

        @Override
        public FiosAudioModel createFromParcel(final Parcel source) {
            return readAudio(source);
        }

        @Override
        public FiosAudioModel[] newArray(final int size) {
            return newAudioArray(size);
        }
    };
}
