/*
 * Expiry-date input for AddCardForm with the same JSON keys as ExpirationDate, but the month binds
 * to FormField2 and the years to ExpirationYearRange.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExpirationField {

	@SerializedName("monthMap")
	private FormField2 monthMap;

	@SerializedName("yearMap")
	private ExpirationYearRange yearMap;

	@SerializedName("errorMsg")
	private String errorMessage;

	public FormField2 getMonthMap() {
		return monthMap;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public ExpirationYearRange getYearMap() {
		return yearMap;
	}

}
