/*
 * Wraps one BillHistoryResponseModel in an immutable holder; the constructor fixes the reference
 * and the getter returns that same object, which may be null.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewHistory.BillHistoryResponseModel;

public class BillHistoryHolder {
    private final BillHistoryResponseModel billHistoryResponseModel;

    public BillHistoryHolder(BillHistoryResponseModel billHistoryResponseModel) {
        this.billHistoryResponseModel = billHistoryResponseModel;
    }

    public BillHistoryResponseModel getBillHistoryResponseModel() {
        return billHistoryResponseModel;
    }
}
