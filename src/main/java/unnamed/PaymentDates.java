package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The first and last date a payment of one method (ACH or card) may be made on, as the
 * server sends them. Both stay unparsed strings; callers pass them on to PaymentDate.
 */
public class PaymentDates {

	@SerializedName("minDate")
	private String minDate;

	@SerializedName("maxDate")
	private String maxDate;

	public String getMinDate() {
		return minDate;
	}

	public String getMaxDate() {
		return maxDate;
	}

}
