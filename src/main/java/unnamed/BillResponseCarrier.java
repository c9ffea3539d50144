/*
 * Wraps a single BillResponse given to the constructor; the final field keeps that reference for
 * the carrier's lifetime.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;

public class BillResponseCarrier {

    final private BillResponse billResponse;

    public BillResponseCarrier(BillResponse billResponse) {
        this.billResponse = billResponse;
    }

    public BillResponse getBillResponse() {
        return billResponse;
    }
}
