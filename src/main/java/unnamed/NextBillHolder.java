/*
 * Wraps one NextBillResponseModel set by the constructor in a final field and returns that same
 * reference, null included.
 */
package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillResponseModel;

public class NextBillHolder {

    private final NextBillResponseModel nextBillResponseModel;

    public NextBillHolder(NextBillResponseModel nextBillResponseModel) {
        this.nextBillResponseModel = nextBillResponseModel;
    }

    public NextBillResponseModel getNextBillResponseModel() {
        return nextBillResponseModel;
    }
}
