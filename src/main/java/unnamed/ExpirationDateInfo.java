package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Card expiration date of the prepay add-card page: the month and year pickers and the error
 * message.
 */
public class ExpirationDateInfo {

	@SerializedName("month")
	private MonthInfo monthInfo;

	@SerializedName("year")
	private ExpirationYearInfo yearInfo;

	@SerializedName("errorMessage")
	private String errorMessage;

	public MonthInfo getMonthInfo() {
		return monthInfo;
	}

	public ExpirationYearInfo getYearInfo() {
		return yearInfo;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Month picker: its label.
	 */
	public static class MonthInfo {

		@SerializedName("label")
		private String label;

		public String getLabel() {
			return label;
		}
	}
}
