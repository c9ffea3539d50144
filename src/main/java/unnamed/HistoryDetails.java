/*
 * Pairs two history payloads that Gson decodes from capitalised keys: a BillSummary2 under
 * PaymentHistoryDetail and a BillItemsResponse under BillHistoryDetails. Either one is null when
 * its key is missing. Equality and hashing cover both fields, so they depend on BillSummary2's own
 * equality, which ignores its button map and its history design flag.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class HistoryDetails {
	@SerializedName("PaymentHistoryDetail")
	private BillSummary2 paymentHistoryDetail;
	@SerializedName("BillHistoryDetails")
	private BillItemsResponse billHistoryDetails;

	public BillSummary2 getPaymentHistoryDetail() {
		return paymentHistoryDetail;
	}

	public BillItemsResponse getBillHistoryDetails() {
		return billHistoryDetails;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(paymentHistoryDetail).append(billHistoryDetails).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final HistoryDetails other = (HistoryDetails) obj;
		return new EqualsBuilder().append(paymentHistoryDetail, other.paymentHistoryDetail)
				.append(billHistoryDetails, other.billHistoryDetails).isEquals();
	}

}
