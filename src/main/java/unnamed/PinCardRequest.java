/*
 * BaseResult payload pairing a card number with a PIN code string and a type, so
 * PaymentRequestWrapper can carry it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PinCardRequest extends BaseResult {
    @SerializedName("cardNumber")
    private String cardNumber;
    /**
     * Held as a String, so leading zeros are kept.
     */
    @SerializedName("pinCode")
    private String pinCode;
    @SerializedName("type")
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
