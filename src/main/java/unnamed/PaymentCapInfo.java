package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The payment limits of a legacy payment page: whether a payment may exceed the balance, by how
 * much for ACH, card and gift card payments, and the messages shown when an amount is over a
 * limit ("overCapAchMsg", "overAchMsg", ...).
 */
public class PaymentCapInfo extends PageNode {

    @SerializedName("overpaymentAllowed")
    private boolean overpaymentAllowed;

    @SerializedName("achCap")
    private double achCap;

    @SerializedName("cardCap")
    private double cardCap;

    @SerializedName("giftCardCap")
    private double giftCardCap;

    @SerializedName("messageMap")
    private Map<String, String> messageMap;

    public boolean isOverpaymentAllowed() {
        return overpaymentAllowed;
    }

    public double getAchCap() {
        return achCap;
    }

    public double getCardCap() {
        return cardCap;
    }

    public double getGiftCardCap() {
        return giftCardCap;
    }

    public Map<String, String> getMessageMap() {
        return messageMap;
    }
}
