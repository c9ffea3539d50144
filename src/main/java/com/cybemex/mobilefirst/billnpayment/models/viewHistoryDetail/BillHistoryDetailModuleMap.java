/*
 * Bundles the full bill details and a short history description for one history detail screen, and
 * moves both through a Parcel. Each one is written as a nested Parcelable, bill details first. The
 * protected Parcel constructor behind CREATOR reads them back in that order, using each type's
 * class loader.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewHistoryDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillCompleteDetails;

public class BillHistoryDetailModuleMap implements Parcelable {

    @Override public int describeContents() { return 0; }

    /**
     * Bill details go first, then the description; the Parcel constructor relies on this order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(billDetails, flags);
        dest.writeParcelable(historyDescription, flags);
    }

    private BillCompleteDetails billDetails;

    public BillHistoryDetailModuleMap(BillCompleteDetails billDetails,
            HistoryBillDescription historyDescription) {
        this.billDetails = billDetails;
        this.historyDescription = historyDescription;
    }

    /**
     * Leaves billDetails null. writeParcelable and readParcelable carry that null through, so
     * getBillDetails can return null after a round trip too.
     */
    public BillHistoryDetailModuleMap(HistoryBillDescription historyDescription) {
        this.historyDescription = historyDescription;
    }

    public BillCompleteDetails getBillDetails() {
        return billDetails;
    }

    public HistoryBillDescription getHistoryDescription() {
        return historyDescription;
    }

    /**
     * Declared after the accessors but set by both constructors and written second in the parcel.
     */
    private HistoryBillDescription historyDescription;

    public static final Creator<BillHistoryDetailModuleMap> CREATOR = new Creator<BillHistoryDetailModuleMap>() {
        @Override
        public BillHistoryDetailModuleMap createFromParcel(Parcel source) {
            return new BillHistoryDetailModuleMap(source);
        }

        @Override
        public BillHistoryDetailModuleMap[] newArray(int size) {
            return new BillHistoryDetailModuleMap[size];
        }
    };

    protected BillHistoryDetailModuleMap(Parcel in) {
        // Each class loader lets the platform load the nested type when it rebuilds the object.
        billDetails = in.readParcelable(BillCompleteDetails.class.getClassLoader());
        historyDescription = in.readParcelable(HistoryBillDescription.class.getClassLoader());
    }
}
