/*
 * Card payment body filled through setters and written by Gson under the annotated names, along
 * with the fields of PaymentRequestBase; it holds the values as set and validates none of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a payment made with a card.
 */
public class CardPaymentRequest3 extends PaymentRequestBase {
	@SerializedName("cardNumber")
	private String cardNumber;

	/**
	 * Kept as a String, so the JSON carries whatever text the caller sets rather than a JSON
	 * boolean.
	 */
	@SerializedName("savePaymentMethod")
	private String savePaymentMethod;

	@SerializedName("type")
	private String type;

	/**
	 * A primitive double, so a request that never calls setPaymentAmount sends 0.0.
	 */
	@SerializedName("paymentAmount")
	private double paymentAmount;

	@SerializedName("cvc")
	private String cvc;

	@SerializedName("requestFrom")
	private String requestFrom;

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setSavePaymentMethod(String savePaymentMethod) {
		this.savePaymentMethod = savePaymentMethod;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
