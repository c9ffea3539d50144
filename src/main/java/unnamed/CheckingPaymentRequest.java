package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a checking payment.
 */
public class CheckingPaymentRequest extends PaymentRequestBase {

	/**
	 * This is a primitive, so it is always serialized and defaults to 0.0.
	 */
	@SerializedName("paymentAmount")
	private double paymentAmount;

	@SerializedName("bankAccountNumber")
	private String accountNumber;

	/**
	 * Holds an MM/dd/yyyy string, and stays null when the payment has no date.
	 */
	@SerializedName("paymentDate")
	private String paymentDate;

	/**
	 * Set to "Y" or "N" from the account's primary flag.
	 */
	@SerializedName("savePaymentMethod")
	private String savePaymentMethod;

	@SerializedName("type")
	private String type;

	@SerializedName("requestFrom")
	private String requestFrom;

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setSavePaymentMethod(String savePaymentMethod) {
		this.savePaymentMethod = savePaymentMethod;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}
}
