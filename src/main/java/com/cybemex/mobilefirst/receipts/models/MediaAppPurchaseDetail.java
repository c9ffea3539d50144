/*
 * Holds a Parcelable line item with a title and an amount, plus optional subTitle, code and
 * reference set through setters. Value equality, hashing and parcel order all cover the same five
 * fields. equals and hashCode use builder helpers over those fields, and toString delegates to
 * ToStringHelper.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ToStringHelper;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class MediaAppPurchaseDetail implements Parcelable {

    public static final Creator<MediaAppPurchaseDetail> CREATOR = new Creator<MediaAppPurchaseDetail>() {
        public MediaAppPurchaseDetail createFromParcel(final Parcel in) {
            return new MediaAppPurchaseDetail(in);
        }

        public MediaAppPurchaseDetail[] newArray(final int size) {
            return new MediaAppPurchaseDetail[size];
        }
    };
    /**
     * title and amount are fixed by the constructor. The other three fields are null until set or
     * restored from a parcel.
     */
    private final String title;
    private final String amount;
    private String subTitle;
    private String code;
    private String reference;

    public MediaAppPurchaseDetail(final String title, final String amount) {
        this.title = title;
        this.amount = amount;
    }

    /**
     * Instantiates a new Media app purchase detail.
     *
     * @param in
     *            the in
     */
    protected MediaAppPurchaseDetail(final Parcel in) {
        // The read order here (title, amount, subTitle, code, reference) must match writeToParcel.
        title = in.readString();
        amount = in.readString();
        subTitle = in.readString();
        code = in.readString();
        reference = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Gets code.
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets code.
     */
    public void setCode(final String code) {
        this.code = code;
    }

    /**
     * Gets reference.
     *
     * @return the reference
     */
    public String getReference() {
        return reference;
    }

    /**
     * Sets reference.
     *
     * @param reference
     *            the reference
     */
    public void setReference(final String reference) {
        this.reference = reference;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    public int describeContents() {
        return 0;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        // This write order must stay aligned with the Parcel constructor.
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(subTitle);
        dest.writeString(code);
        dest.writeString(reference);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class must match, so an instance of a subclass never equals an instance of
        // this class.
        if (obj.getClass() != getClass()) {
            return false;
        }
        final MediaAppPurchaseDetail rhs = (MediaAppPurchaseDetail) obj;
        // All five fields take part, including the mutable ones. Changing subTitle, code or
        // reference after insertion into a hash-based collection changes the instance's hash.
        return new EqualsBuilder().append(title, rhs.title).append(amount, rhs.amount).append(subTitle, rhs.subTitle).append(code, rhs.code)
                .append(reference, rhs.reference).isEquals();
    }

    @Override
    public int hashCode() {
        // This uses the same fields as equals, so the two stay consistent. A field added to one
        // must be added to the other.
        return new HashCodeBuilder().append(title).append(amount).append(subTitle).append(code).append(reference).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }
}
