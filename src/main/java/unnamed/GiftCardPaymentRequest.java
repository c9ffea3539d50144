/*
 * Extends the common payment body with the gift card fields. Each field is set through its setter
 * and written by Gson under the key in its annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a payment made with a gift card.
 */
public class GiftCardPaymentRequest extends PaymentRequestBase {
	@SerializedName("type")
	private String type;

	/**
	 * A primitive, so an amount that was never set is serialized as 0.0 rather than left out.
	 */
	@SerializedName("paymentAmount")
	private double paymentAmount;

	@SerializedName("cardNumber")
	private String cardNumber;

	@SerializedName("requestFrom")
	private String requestFrom;

	public void setType(String type) {
		this.type = type;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
