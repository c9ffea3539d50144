/*
 * Groups the links for a complete bill view, holding either a list of ViewBillDetailLinks or a
 * list of BillLinkSection, and passes both lists across a Parcel.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BillCompleteDetails implements Parcelable {
    private List<ViewBillDetailLinks> detailLinks;
    private List<BillLinkSection> linkSections;
    /**
     * Sets only detailLinks; linkSections stays null for objects built this way.
     */
    public BillCompleteDetails(List<ViewBillDetailLinks> detailLinks) {
        this.detailLinks = detailLinks;
    }
    public BillCompleteDetails(List<BillLinkSection> linkSections,boolean sectionsExist) {
       // the boolean only tells this overload apart from the list-only constructor
        this.linkSections=linkSections;
    }

    protected BillCompleteDetails(Parcel in) {
        detailLinks = in.createTypedArrayList(ViewBillDetailLinks.CREATOR);
        linkSections=in.createTypedArrayList(BillLinkSection.CREATOR);
    }

    public List<ViewBillDetailLinks> getDetailLinks() {
        return detailLinks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both lists are always written, detailLinks first. A null list is written as a -1 count
        // and read back as null, so whichever list a constructor left unset is still null after a
        // round trip.
        dest.writeTypedList(detailLinks);
        dest.writeTypedList(linkSections);
    }
    public static final Creator<BillCompleteDetails> CREATOR = new Creator<BillCompleteDetails>() {
        @Override
        public BillCompleteDetails createFromParcel(Parcel in) {
            return createModel(in);
        }

        @Override
        public BillCompleteDetails[] newArray(int size) {
            return newModelArray(size);
        }

        public BillCompleteDetails createModel(Parcel in) {
            return new BillCompleteDetails(in);
        }

        public BillCompleteDetails[] newModelArray(int size) {
            return new BillCompleteDetails[size];
        }
    };
    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<BillLinkSection>  getLinkSections(){
      return this.linkSections;

    }

}
