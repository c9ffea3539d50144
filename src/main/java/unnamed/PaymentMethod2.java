/*
 * Holds one stored payment method as Gson parses it: nickname, account or card number, type,
 * balance, display messages, flags and a string map of extra parameters. Two fields accept either
 * of two JSON keys, and some fields are stored under names that differ from their keys. There is
 * no equals, hashCode or toString override, so instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PaymentMethod2 {

    /**
     * Either nickName or nickname fills this field.
     */
    @SerializedName(value = "nickName", alternate = {"nickname"})
    private String nickName;

    /**
     * Filled from acctNumber or cardNumber, whichever the reply carries.
     */
    @SerializedName(value = "acctNumber", alternate = {"cardNumber"})
    private String accountNumber;



    @SerializedName("type")
    private String type;


    @SerializedName("balanceAmount")
    private String balanceAmount;

    @SerializedName("userMessage")
    private String userMessage;

    @SerializedName("imageName")
    private String imageName;

    @SerializedName("cardExpMsg")
    private String cardExpMsg;

    @SerializedName("cardErrMsg")
    private String cardErrMsg;

    @SerializedName("suspendIndicator")
    private String suspendIndicator;

    /**
     * Returns the parsed map itself, null when extraParameters is absent.
     */
    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Returns the value of the paymentMethod key, which is stored under this field name.
     */
    public String getPaymentTypwWithN() {
        return paymentTypwWithN;
    }

    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName("autoPayMsg")
    private String autoPayMsg;

    @SerializedName("billIncByTxt")
    private String billIncByTxt;

    public String getCardType() {
        return cardType;
    }

    @SerializedName("cardType")
    private String cardType;

    /**
     * The disable key maps to this primitive, so an absent key reads as false and
     * isDisablePaymentMethod returns false.
     */
    @SerializedName("disable")
    private boolean disablePaymentMethod;

    @SerializedName("disableReason")
    private String disableReason;

    @SerializedName("paymentMethod")
    private String paymentTypwWithN;

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getType() {
        return this.type;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getCardExpMsg() {
        return this.cardExpMsg;
    }

    public String getSuspendIndicator() {
        return this.suspendIndicator;
    }

    public String getAutoPayMsg() {
        return this.autoPayMsg;
    }

    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    public String getCardErrMsg() {
        return this.cardErrMsg;
    }

    public String getBillIncByTxt() {
        return this.billIncByTxt;
    }

    public String getUserMessage() {
        return this.userMessage;
    }

    public boolean isDisablePaymentMethod() {
        return this.disablePaymentMethod;
    }

    public String getDisableReason() {
        return this.disableReason;
    }

}
