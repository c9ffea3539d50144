/*
 * Groups a titled list of MediaAppPurchaseDetail entries, with an optional subtitle. The list is
 * parcelled as a typed list using the detail CREATOR. equals and hashCode cover title, details and
 * subTitle, so two distributions match when their details are equal element by element and in the
 * same order.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.ToStringHelper;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class MediaAppPurchaseDistribution implements Parcelable {

    public static final Creator<MediaAppPurchaseDistribution> CREATOR = new Creator<MediaAppPurchaseDistribution>() {
        public MediaAppPurchaseDistribution createFromParcel(final Parcel in) {
            return new MediaAppPurchaseDistribution(in);
        }

        public MediaAppPurchaseDistribution[] newArray(final int size) {
            return new MediaAppPurchaseDistribution[size];
        }
    };
    /**
     * The list passed in is stored as is, and getDetails returns that same reference.
     */
    private final List<MediaAppPurchaseDetail> details;
    private final String title;
    private String subTitle;

    public MediaAppPurchaseDistribution(final String title, final List<MediaAppPurchaseDetail> details) {
        this.title = title;
        this.details = details;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        // writeTypedList writes each detail through its own writeToParcel without class names. The
        // reader must therefore use MediaAppPurchaseDetail.CREATOR, as createTypedArrayList does.
        // A null list is written as a marker and read back as null.
        dest.writeTypedList(details);
        dest.writeString(subTitle);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Parcelable#describeContents()
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads title, details and subTitle in the order written, rebuilding the list with the detail
     * CREATOR.
     */
    protected MediaAppPurchaseDistribution(final Parcel in) {
        title = in.readString();
        details = in.createTypedArrayList(MediaAppPurchaseDetail.CREATOR);
        subTitle = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public List<MediaAppPurchaseDetail> getDetails() {
        return details;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(final String subTitle) {
        this.subTitle = subTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final MediaAppPurchaseDistribution rhs = (MediaAppPurchaseDistribution) obj;
        // details is compared with List.equals, which relies on MediaAppPurchaseDetail.equals and
        // on element order.
        return new EqualsBuilder().append(title, rhs.title).append(details, rhs.details).append(subTitle, rhs.subTitle).isEquals();
    }

    @Override
    public int hashCode() {
        // This uses the same three fields as equals.
        return new HashCodeBuilder().append(title).append(details).append(subTitle).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }
}
