/*
 * Returns a BillResponse kept in a package-private field that has no setter.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;

public class BillResponseBox {
    BillResponse billResponse;

    public BillResponse getBillResponse() {
        return billResponse;
    }
}
