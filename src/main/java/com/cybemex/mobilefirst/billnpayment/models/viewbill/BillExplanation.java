/*
 * Holds an explanatory text block for a bill (heading, body, and a link given by its text and URL)
 * as four strings set once in the constructor, and carries them across a Parcel. equals and
 * hashCode use all four fields, so two blocks with the same text and link act as the same key in
 * maps and sets.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BillExplanation implements Parcelable {
    private String heading;
    private String body;
    private String linkText;
    private String linkUrl;

    public BillExplanation(String heading, String body, String linkText, String linkUrl) {
        this.heading = heading;
        this.body = body;
        this.linkText = linkText;
        this.linkUrl = linkUrl;
    }

    /**
     * Reads heading, body, linkText and linkUrl in the exact order writeToParcel writes them;
     * adding a field means changing both places at the same position.
     */
    protected BillExplanation(Parcel in) {
        heading = in.readString();
        body = in.readString();
        linkText = in.readString();
        linkUrl = in.readString();
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getHeading() {
        return heading;
    }

    public String getBody() {
        return body;
    }

    public String getLinkText() {
        return linkText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(heading);
        dest.writeString(body);
        dest.writeString(linkText);
        dest.writeString(linkUrl);
    }

    public static final Creator<BillExplanation> CREATOR = new Creator<BillExplanation>() {
        @Override
        public BillExplanation createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public BillExplanation[] newArray(int size) {
            return newModelArray(size);
        }

        public BillExplanation createModel(Parcel in) {
            return new BillExplanation(in);
        }

        public BillExplanation[] newModelArray(int size) {
            return new BillExplanation[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first, then the exact class, so a subclass instance never equals a
        // BillExplanation.
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final BillExplanation other = (BillExplanation) obj;
        return new EqualsBuilder()
                .append(heading, other.heading)
                .append(body, other.body)
                .append(linkText, other.linkText)
                .append(linkUrl, other.linkUrl)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get equal hash
        // codes.
        return new HashCodeBuilder()
                .append(heading)
                .append(body)
                .append(linkText)
                .append(linkUrl)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
