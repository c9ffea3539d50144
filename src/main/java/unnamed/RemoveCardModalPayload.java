/*
 * Maps one modal page, read from "removeCreditOrDebitModalPR" or "paymentPopUpPR", into a
 * PrepayPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RemoveCardModalPayload
{
    @SerializedName(value="removeCreditOrDebitModalPR",alternate = "paymentPopUpPR")
    PrepayPage removeCreditOrDebitModalPR;

    public PrepayPage getRemoveCreditOrDebitModalPR()
    {
        return removeCreditOrDebitModalPR;
    }
}
