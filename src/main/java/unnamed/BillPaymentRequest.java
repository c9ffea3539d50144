/*
 * Request body for paying the bill, filled through setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body for paying the bill with the payment's amount and optional date.
 */
public class BillPaymentRequest extends PaymentRequestBase {
	/**
	 * A primitive, so an amount that is never set is sent as 0.0 rather than being left out.
	 */
	@SerializedName("paymentAmount")
	private double paymentAmount;

	@SerializedName("paymentDate")
	private String paymentDate;

	/**
	 * Set through its own setter, separately from the amount and date.
	 */
	@SerializedName("requestFrom")
	private String requestFrom;

	public void setPaymentAmount(double paymentAmount) {
		this.paymentAmount = paymentAmount;
	}

	public void setPaymentDate(String paymentDate) {
		this.paymentDate = paymentDate;
	}

	public void setRequestFrom(String requestFrom) {
		this.requestFrom = requestFrom;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
