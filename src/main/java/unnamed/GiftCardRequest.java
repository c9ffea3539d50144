package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a gift card, carrying only the number and pin.
 */
public class GiftCardRequest extends PaymentRequestBase {

	@SerializedName("cardNumber")
	private String cardNumber;

	/**
	 * Filled from GiftCard.getPin by the request factory.
	 */
	@SerializedName("pinCode")
	private String pinCode;
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }
}
