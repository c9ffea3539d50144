/*
 * Holds a list of bill history entries plus two strings tagged as page type and action type, and
 * carries them across Android parcels. Writing and reading follow the same fixed order: the list
 * through ParcelableExtensor, then the page type, then the action type.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class BillHistory implements Parcelable {
    private List<BillHistoryDetails> billDetails;
    private String pageType;
    private String actionType;

    public List<BillHistoryDetails> getBillDetails() {
        return billDetails;
    }

    public BillHistory(List<BillHistoryDetails> billDetails, String pageType,
                       String actionType) {
        super();
        this.billDetails = billDetails;
        this.pageType = pageType;
        this.actionType = actionType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes through the ParcelableExtensor helper rather than Parcel's typed-list
        // calls, so the parcel constructor must read it back with the matching
        // ParcelableExtensor.read call in the same first position.
        ParcelableExtensor.write(dest, flags, this.billDetails);
        dest.writeString(this.pageType);
        dest.writeString(this.actionType);
    }

    protected BillHistory(Parcel in) {
        // BillHistoryDetails' class loader is passed so the helper can rebuild the entries as that
        // type.
        this.billDetails = ParcelableExtensor.read(in, BillHistoryDetails.class.getClassLoader());
        this.pageType = in.readString();
        this.actionType = in.readString();
    }

    public static final Creator<BillHistory> CREATOR = new Creator<BillHistory>() {
        public BillHistory createFromParcel(Parcel source) {
            return new BillHistory(source);
        }

        public BillHistory[] newArray(int size) {
            return new BillHistory[size];
        }
    };

}
