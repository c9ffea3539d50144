/*
 * Payment page model that adds two strings to BasePage7, read from the keys billToAcct and
 * useThisPayMsgCard; each is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentPage2 extends BasePage7 {
    @SerializedName("billToAcct")
    private String billToAccount;

    @SerializedName("useThisPayMsgCard")
    private String paymentCardMessage;

    public String getBillToAccount() {
        return billToAccount;
    }

    public String getPaymentCardMessage() {
        return paymentCardMessage;
    }
}
