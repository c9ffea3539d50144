/*
 * Adds a title and a list of change links on top of the base response fields and parcels them
 * after the base class's own data. The parcel constructor and writeToParcel both call the
 * superclass first. That keeps the base fields at the front, with this class's two fields after
 * them.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.billchanges;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

/**
 * The bill-changes page as a list of change links, kept in the bill responses under
 * "billChanges" when the page has no timeline.
 */
public class BillChangeResponse extends BaseResponse {
    private String title;
    /**
     * Kept exactly as passed in and may be null.
     */
    private List<BillChangeLink> links;

    public BillChangeResponse(String pageType, String screenHeading, String presentationStyle, String title, List<BillChangeLink> links) {
        super(pageType, screenHeading, presentationStyle);
        this.title = title;
        this.links = links;
    }

    protected BillChangeResponse(Parcel in) {
        super(in);
        title = in.readString();
        // Returns null when a null list was written, so a null list survives the round trip rather
        // than becoming empty.
        links = in.createTypedArrayList(BillChangeLink.CREATOR);
    }

    public String getTitle() {
        return title;
    }

    public List<BillChangeLink> getLinks() {
        return links;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeTypedList(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillChangeResponse> CREATOR = new Creator<BillChangeResponse>() {
        @Override
        public BillChangeResponse createFromParcel(Parcel in) {
            return new BillChangeResponse(in);
        }

        @Override
        public BillChangeResponse[] newArray(int size) {
            return new BillChangeResponse[size];
        }
    };
}
