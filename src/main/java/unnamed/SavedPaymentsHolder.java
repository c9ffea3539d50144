/*
 * Gson holder for saved payments: the add-card form payload and the saved card list, each read
 * from its own key and null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SavedPaymentsHolder {

    @SerializedName(value = "AddCreditOrDebitPR")
    private CardDetailsPayload addCreditOrDebitPr;

    @SerializedName(value = "SavedPaymentList")
    private CardListResponse savedPaymentList;

    public CardDetailsPayload getAddCreditOrDebitPr() {
        return addCreditOrDebitPr;
    }

    public CardListResponse getSavedPaymentList() {
        return savedPaymentList;
    }
}
