/*
 * Holds a titled group of bill detail links and carries it through a Parcel; BillLandingPage
 * builds one section per item group. writeToParcel writes the title and then the typed list, and
 * the Parcel constructor reads them back in that order through ViewBillDetailLinks.CREATOR.
 * Equality and hashing use both fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class BillLinkSection implements Parcelable {

    private String title;
    private List<ViewBillDetailLinks> links;

    public String getTitle() {
        return title;
    }

    public List<ViewBillDetailLinks> getLinks() {
        return links;
    }

    public BillLinkSection(String title, List<ViewBillDetailLinks> links)
    {
        this.title = title;
        this.links = links;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeTypedList pairs with createTypedArrayList at the matching read position, and the
        // element type is given by the CREATOR on read.
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected BillLinkSection(Parcel in) {
        title = in.readString();
        links = in.createTypedArrayList(ViewBillDetailLinks.CREATOR);
    }

    public static final Creator<BillLinkSection> CREATOR = new Creator<BillLinkSection>() {
        @Override
        public BillLinkSection createFromParcel(Parcel in) {
            return new BillLinkSection(in);
        }

        @Override
        public BillLinkSection[] newArray(int size) {
            return new BillLinkSection[size];
        }
    };

    @Override
    public boolean equals(Object o) {

        boolean comp =false;

        if(o == null)
            return comp;


        // Uses an exact class match, so subclasses never compare equal to this class.
        if(o.getClass() != getClass())
            return comp;

        BillLinkSection copy = (BillLinkSection)o;

        return new EqualsBuilder().
                append(title, copy.title).
                append(links, copy.links).
                isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(title).
                append(links).
                toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
