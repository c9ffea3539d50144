package com.cybemex.mobilefirst.billnpayment.models.viewNextBill;

import android.os.Parcel;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillOverviewDetails;

/**
 * Class will use for Next Bill BillOverviewDetails
 */
public class NextBillOvervieDetails extends BillOverviewDetails {
    protected NextBillOvervieDetails() {
        // The cast selects the Parcel overload of the parent constructor.
        super((Parcel)null);
    }
}
