/*
 * Holds a bill-settings page header and its list of BillTab entries. It parcels the page type,
 * title, screen heading and tabs. The tab list goes through ParcelableExtensor's write and read
 * helpers rather than Parcel's own list methods, so both sides must use that helper pair.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewBillSettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.ArrayList;
import java.util.List;

public class ManageBillSettingsPage implements Parcelable {
    private String pageType;
    private String title;
    private String screenHeading;
    private String parentPageType;
    private List<BillTab> billTabs;

    public ManageBillSettingsPage(String pageType, String title, String screenHeading, String parentPageType, List<BillTab> billTabs) {
        this.pageType = pageType;
        this.title = title;
        this.screenHeading = screenHeading;
        this.parentPageType = parentPageType;
        this.billTabs = billTabs;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<BillTab> getBillTabs() {
        return billTabs;
    }

    public static final Parcelable.Creator<ManageBillSettingsPage> CREATOR = new Parcelable.Creator<ManageBillSettingsPage>() {
        @Override
        public ManageBillSettingsPage createFromParcel(Parcel src) {
            return new ManageBillSettingsPage(src);
        }

        @Override
        public ManageBillSettingsPage[] newArray(int size) {
            return new ManageBillSettingsPage[size];
        }
    };

    /**
     * Reads the page type, title and screen heading, then the tab list, matching writeToParcel's
     * order. The loader passed to ParcelableExtensor.read is this class's own.
     */
    protected ManageBillSettingsPage(Parcel src) {
        pageType = src.readString();
        title = src.readString();
        screenHeading = src.readString();
        billTabs = ParcelableExtensor.read(src, getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        // A null tab list is replaced by an empty one before writing, so ParcelableExtensor.write
        // never receives null. As a side effect, this object keeps the empty list, and getBillTabs
        // stops returning null after a write.
        if (billTabs == null) {
            billTabs = new ArrayList<>();
        }
        ParcelableExtensor.write(dest, flags, billTabs);
    }
}
