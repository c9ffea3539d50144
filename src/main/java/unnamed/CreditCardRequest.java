package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a card request.
 */
public class CreditCardRequest extends PaymentRequestBase {

	@SerializedName("cardNumber")
	private String cardNumber;

	/**
	 * The field is serialized as expiryDate.
	 */
	@SerializedName("expiryDate")
	private String expirationDate;

	@SerializedName("cvc")
	private String cvc;

	@SerializedName("savePaymentMethod")
	private String savePaymentMethod;

	@SerializedName("zipCode")
	private String zipCode;

	@SerializedName("nickName")
	private String nickName;

	@SerializedName("type")
	private String type;

	@SerializedName("requestFrom")
	private String requestFrom;

	/**
	 * Being a primitive, this defaults to 0.0 and is always serialized, while null strings are
	 * left out by Gson's default settings.
	 */
	@SerializedName("paymentAmount")
	private double paymentAmount;

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public void setCvc(String cvc) {
		this.cvc = cvc;
	}

	public void setSavePaymentMethod(String savePaymentMethod) {
		this.savePaymentMethod = savePaymentMethod;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	/**
	 * Compares all nine serialized fields. The class must match exactly, so a subclass instance
	 * never equals this one.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == null)
			return false;
		if (other == this)
			return true;
		if (other.getClass() != getClass())
			return false;

		CreditCardRequest that = (CreditCardRequest) other;
		return new EqualsBuilder().append(this.cardNumber, that.cardNumber)
				.append(this.expirationDate, that.expirationDate).append(this.cvc, that.cvc)
				.append(this.savePaymentMethod, that.savePaymentMethod).append(this.zipCode, that.zipCode)
				.append(this.nickName, that.nickName).append(this.type, that.type)
				.append(this.requestFrom, that.requestFrom).append(this.paymentAmount, that.paymentAmount)
				.isEquals();
	}

	/**
	 * Hashes the same fields as equals, so the two must change together.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(cardNumber).append(expirationDate).append(cvc).append(savePaymentMethod)
				.append(zipCode).append(nickName).append(type).append(requestFrom).append(paymentAmount).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
