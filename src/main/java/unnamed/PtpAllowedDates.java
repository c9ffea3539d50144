package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The first and last date a promise-to-pay may be set for, as the server sends them. Both stay
 * unparsed strings; callers pass them on to PaymentDate.
 */
public class PtpAllowedDates {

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
