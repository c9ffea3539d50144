/*
 * Holds the page data for a next-bill screen (page type, presentation style, tabs, title, subtitle
 * and parent page type) and moves it across Android Parcels. The protected Parcel constructor and
 * writeToParcel must read and write the six fields in the same order, with tabs handled by
 * ParcelableExtensor between presentationStyle and title. CREATOR is the entry point that rebuilds
 * an instance from a Parcel. Equality and hashing cover all six fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewNextBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class NextBillPageModel implements Parcelable {
    private String pageType;
    private String presentationStyle;
    private List<BillTab> tabs;
    private String title;
    private String subtitle;
    private String parentPageType;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later string into the wrong field.
     */
    protected NextBillPageModel(Parcel in) {
        pageType = in.readString();
        presentationStyle = in.readString();
        tabs = ParcelableExtensor.read(in, getClass().getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        parentPageType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(presentationStyle);
        // A null tabs list is replaced with an empty one before writing, so this call changes the
        // object itself: once an instance has been parceled, its tabs is never null.
        if(null == tabs)
            tabs = new ArrayList<>();
        ParcelableExtensor.write(dest, flags, tabs);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(parentPageType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // NextBillPageModel even when all six fields match.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final NextBillPageModel other = (NextBillPageModel) obj;
        return new EqualsBuilder()
                .append(pageType, other.pageType)
                .append(presentationStyle, other.presentationStyle)
                .append(tabs, other.tabs)
                .append(title, other.title)
                .append(subtitle, other.subtitle)
                .append(parentPageType, other.parentPageType)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(pageType)
                .append(presentationStyle)
                .append(tabs)
                .append(title)
                .append(subtitle)
                .append(parentPageType)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    public static final Creator<NextBillPageModel> CREATOR = new Creator<NextBillPageModel>() {
        @Override
        public NextBillPageModel createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public NextBillPageModel[] newArray(int size) {
            return newModelArray(size);
        }

        public NextBillPageModel createModel(Parcel in) {
            return new NextBillPageModel(in);
        }

        public NextBillPageModel[] newModelArray(int size) {
            return new NextBillPageModel[size];
        }
    };
}
