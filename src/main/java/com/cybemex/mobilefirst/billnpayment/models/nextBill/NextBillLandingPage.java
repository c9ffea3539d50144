/*
 * Holds the next-bill landing page as three parts and carries it across Android parcels. The
 * public constructor copies the sections out of the landing module into a list it owns and keeps
 * the given tab list as passed. The button model is added afterwards through its setter. Writing
 * and reading must follow one order: sections, a presence byte and the tabs, then the button
 * model. Equality and the hash code are built from the same three fields, so two pages with equal
 * contents compare equal.
 */
package com.cybemex.mobilefirst.billnpayment.models.nextBill;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.DynamicButtonModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.NextBillResponse;
import unnamed.ToStringHelper;

/**
 * Screen model for the next-bill landing page: the bill sections from the landing module, the
 * bill tabs built by the converter (null when the page has none) and the dynamic button model.
 */
public class NextBillLandingPage implements Parcelable {
    /**
     * Never null. The public constructor always creates this list and no setter replaces it, so
     * the parcel always carries a list here.
     */
    private List<NextBillSectionModel> sections;
    /**
     * May be null. The parcel records that case with a 0 byte, so reading gives null back rather
     * than an empty list.
     */
    private List<BillTab> tabs;
    private DynamicButtonModel dynamicButtonModel;

    /**
     * A null landing module leaves the sections empty.
     */
    public NextBillLandingPage(NextBillResponse.LandingModule landingModule, List<BillTab> tabs) {
        // A fresh list means later changes to the module's own list do not reach this page. With
        // landingModule null, or its sections null, the page simply has no sections.
        this.sections = new ArrayList<>();
        if (landingModule != null && landingModule.getSections() != null) {
            this.sections.addAll(landingModule.getSections());
        }
        // Stored as given, not copied, so the caller's list and this page share it.
        this.tabs = tabs;
    }

    public List<NextBillSectionModel> getSections() {
        return sections;
    }

    public List<BillTab> getTabs() {
        return tabs;
    }

    /**
     * Returns the same list as getTabs.
     */
    public List<BillTab> getBillTabs() {
        return tabs;
    }

    public DynamicButtonModel getDynamicButtonModel() {
        return dynamicButtonModel;
    }

    public void setDynamicButtonModel(DynamicButtonModel dynamicButtonModel) {
        this.dynamicButtonModel = dynamicButtonModel;
    }

    /**
     * Tabs are written with writeList, so each tab keeps its own class (and CREATOR) on reading.
     */
    protected NextBillLandingPage(Parcel in) {
        sections = in.createTypedArrayList(NextBillSectionModel.CREATOR);
        // Byte 1 means writeToParcel found a tab list. Any other value leaves tabs null.
        if (in.readByte() == 1) {
            tabs = new ArrayList<>();
            in.readList(tabs, BillTab.class.getClassLoader());
        }
        dynamicButtonModel = in.readParcelable(DynamicButtonModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sections);
        // readList fills an existing list and cannot give back null, so this byte carries whether
        // tabs was null. A null tabs writes 0 and no list, and the reader keeps tabs null.
        dest.writeByte((byte) (tabs != null ? 1 : 0));
        if (tabs != null) {
            dest.writeList(tabs);
        }
        // Written last to match the reader. A null button model is written as null and read back
        // as null.
        dest.writeParcelable(dynamicButtonModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NextBillLandingPage> CREATOR = new Creator<NextBillLandingPage>() {
        @Override
        public NextBillLandingPage createFromParcel(Parcel in) {
            return new NextBillLandingPage(in);
        }

        @Override
        public NextBillLandingPage[] newArray(int size) {
            return new NextBillLandingPage[size];
        }
    };

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Needs an exact class match, so a subclass instance never equals a plain page even when
        // the fields match.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        NextBillLandingPage other = (NextBillLandingPage) obj;
        return new EqualsBuilder()
                .append(sections, other.sections)
                .append(tabs, other.tabs)
                .append(dynamicButtonModel, other.dynamicButtonModel)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(sections)
                .append(tabs)
                .append(dynamicButtonModel)
                .toHashCode();
    }
}
