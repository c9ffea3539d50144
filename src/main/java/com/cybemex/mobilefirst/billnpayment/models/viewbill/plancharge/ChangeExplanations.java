/*
 * Holds three optional strings, joins them into one HTML fragment, and carries them between
 * Android components as a Parcelable. toHtml appends text, then detail, then emphasis wrapped in
 * bold tags, and skips any of them that is null.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangeExplanations implements Parcelable {

    private final String text;
    private final String detail;
    private final String emphasis;

    public ChangeExplanations(final String text, final String detail, final String emphasis) {
        this.text = text;
        this.detail = detail;
        this.emphasis = emphasis;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them (text, detail, emphasis);
     * changing one order without the other swaps the values.
     */
    protected ChangeExplanations(final Parcel in) {
        this.text = in.readString();
        this.detail = in.readString();
        this.emphasis = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.text);
        dest.writeString(this.detail);
        dest.writeString(this.emphasis);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeExplanations> CREATOR = new Creator<ChangeExplanations>() {
        @Override
        public ChangeExplanations createFromParcel(final Parcel in) {
            return new ChangeExplanations(in);
        }

        @Override
        public ChangeExplanations[] newArray(final int size) {
            return new ChangeExplanations[size];
        }
    };

    /**
     * Example: text "Plan ", detail "rose by ", emphasis "$5" gives "Plan rose by <b>$5</b>". With
     * all three null the result is the empty string. Values are appended exactly as given, with no
     * separators added.
     */
    public String toHtml() {
        final StringBuilder builder = new StringBuilder();
        appendFirst(builder);
        appendText(builder);
        appendEmphasis(builder);
        return builder.toString();
    }

    private void appendFirst(final StringBuilder builder) {
        appendPrimary(builder);
    }

    private void appendEmphasis(final StringBuilder builder) {
        if (this.emphasis != null) {
            builder.append("<b>");
            builder.append(this.emphasis);
            builder.append("</b>");
        }
    }

    private void appendText(final StringBuilder builder) {
        if (this.detail != null) {
            builder.append(this.detail);
        }
    }

    private void appendPrimary(final StringBuilder builder) {
        if (this.text != null) {
            builder.append(this.text);
        }
    }
}
