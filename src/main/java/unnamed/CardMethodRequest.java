/*
 * Callers fill the card fields through setters, and Gson writes each one under its annotated JSON
 * name, together with the fields inherited from PaymentRequestBase.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body that saves a card as a payment method.
 */
public class CardMethodRequest extends PaymentRequestBase {
	@SerializedName("cardNumber")
	private String cardNumber;

	/**
	 * Named expirationDate in Java but sent as "expiryDate", so renaming the field does not change
	 * the JSON.
	 */
	@SerializedName("expiryDate")
	private String expirationDate;

	@SerializedName("cvc")
	private String cvc;

	@SerializedName("zipCode")
	private String zipCode;

	@SerializedName("nickName")
	private String nickName;

	/**
	 * A primitive, so a request that never calls setPrimary sends false; the unset String fields
	 * stay null instead.
	 */
	@SerializedName("primary")
	private boolean primary;

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
