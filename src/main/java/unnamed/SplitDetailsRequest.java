/*
 * Each setter fills one Gson-annotated field. The JSON key comes from the annotation, not the
 * field name, so changing an annotation changes what the server receives.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Write-only payload for a split payment's details. Amounts and dates are sent as text; fields
 * left unset are not written.
 */
public class SplitDetailsRequest extends BaseResult {

    @SerializedName("amount")
    private String amount;
    @SerializedName("paymentDate")
    private String paymentDate;
    @SerializedName("cvv")
    private String cvv;
    @SerializedName("secondAmount")
    private String secondAmount;
    @SerializedName("dueDate")
    private String dueDate;
    @SerializedName("memo")
    private String memo;

    /**
     * Stored exactly as given, with no parsing or checks, so formatting the amount is up to the
     * caller.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setSecondAmount(String secondAmount) {
        this.secondAmount = secondAmount;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
