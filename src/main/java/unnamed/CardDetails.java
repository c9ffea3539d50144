/*
 * Gson model of a payment card's display fields: number, image name, expiry month and year, holder
 * name and messages, all kept as strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardDetails {

    /**
     * Read from "acctNumber" or from "cardNumber".
     */
    @SerializedName(value = "acctNumber", alternate = "cardNumber")
    private String accountNumber;

    @SerializedName(value = "imageName")
    private String imageName;

    @SerializedName(value = "expiryMonth")
    private String expiryMonth;

    /**
     * Expiry values stay strings, so any formatting or validation is left to callers.
     */
    @SerializedName(value = "expiryYear")
    private String expiryYear;

    /**
     * The JSON key is "cardHolderName", although the field and its getter are named nickName.
     */
    @SerializedName(value = "cardHolderName")
    private String nickName;

    @SerializedName(value = "userMessage")
    private String userMessage;

    @SerializedName(value = "cardErrMsg")
    private String cardErrMsg;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getImageName() {
        return imageName;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getCardErrMsg() {
        return cardErrMsg;
    }
}
