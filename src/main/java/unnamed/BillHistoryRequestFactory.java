/*
 * Turns a BillHistoryDetails into a BillSummaryWrapper by delegating to
 * BillHistoryMapper.toHistoryModel, adding no logic of its own.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryDetails;

public final class BillHistoryRequestFactory {

    public static BillSummaryWrapper createBillHistoryRequest(BillHistoryDetails bill) {
        return BillHistoryMapper.toHistoryModel(bill);
    }
}
