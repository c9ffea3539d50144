/*
 * Holds one BillResponse fixed at construction and hands back the same reference from its getter.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;

public class BillResponseHolder {

    private final BillResponse billResponse;

    public BillResponseHolder(BillResponse billResponse) {
        this.billResponse = billResponse;
    }

    public BillResponse getBillResponse() {
        return billResponse;
    }
}
