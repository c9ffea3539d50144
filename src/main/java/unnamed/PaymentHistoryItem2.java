/*
 * One entry in a payment history list, decoded by Gson. Each entry has a percent, a total balance,
 * a combined date-range string plus separate start and end dates, an invoice number and a caret
 * flag. Amounts and dates are kept as strings. equals and hashCode cover all seven fields, so
 * items that differ in any single value are distinct.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentHistoryItem2 {

	/**
	 * This is a primitive double, so an absent key reads as 0.0, just as a missing hideCaret reads
	 * as false.
	 */
	@SerializedName("percent")
	private double percent;

	@SerializedName("totalBalance")
	private String totalBalance;

	@SerializedName("startAndEndDates")
	private String startAndEndDates;

	@SerializedName("startDate")
	private String startDate;

	@SerializedName("endDate")
	private String endDate;

	@SerializedName("invoiceNumber")
	private String invoiceNumber;

	@SerializedName("hideCaret")
	private boolean hideCaret;

	public double getPercent() {
		return percent;
	}

	public String getTotalBalance() {
		return totalBalance;
	}

	public String getStartAndEndDates() {
		return startAndEndDates;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public boolean isHideCaret() {
		return hideCaret;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final PaymentHistoryItem2 other = (PaymentHistoryItem2) obj;
		return new EqualsBuilder().append(totalBalance, other.totalBalance)
				.append(startAndEndDates, other.startAndEndDates).append(startDate, other.startDate)
				.append(endDate, other.endDate).append(percent, other.percent)
				.append(invoiceNumber, other.invoiceNumber).append(hideCaret, other.hideCaret).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(totalBalance).append(startAndEndDates).append(startDate)
				.append(endDate).append(percent).append(invoiceNumber).append(hideCaret).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
