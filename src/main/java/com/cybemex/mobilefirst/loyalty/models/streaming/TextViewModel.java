/*
 * Pairs a piece of text with a color string as an immutable, parcelable value. The text is written
 * before the color and read back in that order, and both fields decide equality and hashing.
 */
package com.cybemex.mobilefirst.loyalty.models.streaming;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class TextViewModel implements Parcelable {
    /**
     * Both fields are final, so an instance never changes after construction or unparcelling.
     * Either may be null, and writeString and readString carry the null through.
     */
    private final String text;
    private final String color;

    public TextViewModel(String text, String color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Text first, then color. The Parcel constructor reads them in this order.
        dest.writeString(this.text);
        dest.writeString(this.color);
    }

    protected TextViewModel(Parcel in) {
        this.text = in.readString();
        this.color = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TextViewModel rhs = (TextViewModel) obj;
        // Two null texts or two null colors count as matching. hashCode uses the same two fields.
        return new EqualsBuilder()
                .append(text, rhs.text)
                .append(color, rhs.color)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(text)
                .append(color)
                .toHashCode();
    }

    public static final Creator<TextViewModel> CREATOR =
            new Parcelable.Creator<TextViewModel>() {
                @Override
                public TextViewModel createFromParcel(Parcel source) {
                    return new TextViewModel(source);
                }

                @Override
                public TextViewModel[] newArray(int size) {
                    return new TextViewModel[size];
                }
            };
}
