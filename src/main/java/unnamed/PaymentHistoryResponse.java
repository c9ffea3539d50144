/*
 * Top-level wrapper that Gson fills from a JSON object whose PaymentHistory key holds a
 * PaymentHistory2. Equality, hashing and the string form all depend on that one field, and a
 * missing key leaves it null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryResponse {

	@SerializedName("PaymentHistory")
	private PaymentHistory2 paymentHistory;

	public PaymentHistory2 getPaymentHistory() {
		return paymentHistory;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final PaymentHistoryResponse other = (PaymentHistoryResponse) obj;
		return new EqualsBuilder().append(paymentHistory, other.paymentHistory).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(paymentHistory).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
