/*
 * Expiry-date input for AddCardPage: a month TextField, a YearRange with min and max years, and
 * one shared error message for the whole date.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExpirationDate {

	@SerializedName("yearMap")
	private YearRange yearMap;

	@SerializedName("monthMap")
	private TextField monthMap;

	@SerializedName("errorMsg")
	private String errorMessage;

	public YearRange getYearMap() {
		return yearMap;
	}

	public TextField getMonthMap() {
		return monthMap;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

}
