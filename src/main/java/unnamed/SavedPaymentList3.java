/*
 * Gson model for the saved-payment module: the amounts due, the card list, bill-to-account values
 * and the selected payment mode, all as received.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedPaymentList3 extends ButtonResponse {
    /**
     * Amounts stay strings as sent; no currency or number parsing happens here.
     */
    @SerializedName("totalDueAmt")
    private String totalDueAmount;
    @SerializedName("useThisCard")
    private String useThisCard;
    /**
     * Null when cardList is absent; entries are parsed as PaymentMethod2.
     */
    @SerializedName("cardList")
    private List<PaymentMethod2> cardList;
    /**
     * This is a primitive, so a missing billToAccountEligible key reads as false rather than null.
     */
    @SerializedName("billToAccountEligible")
    private boolean billToAccountEligible;
    @SerializedName("billToAcct")
    private String billToAccount;
    @SerializedName("selectedPaymentMode")
    private String selectedPaymentMode;
    @SerializedName("dueToday")
    private String dueToday;

    public String getDueToday() {
        return dueToday;
    }

    public List<PaymentMethod2> getCardList() {
        return cardList;
    }

    public String getBillToAccount() {
        return billToAccount;
    }

    public boolean isBillToAccountEligible() {
        return billToAccountEligible;
    }

    public String getSelectedPaymentMode() {
        return selectedPaymentMode;
    }

    public String getUseThisCard() {
        return useThisCard;
    }

    public String getTotalDueAmount() {
        return totalDueAmount;
    }
}
