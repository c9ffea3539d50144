package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The Class CheckOutDetails.
 */
public class CheckOutDetails extends ButtonResponse {

	/**
	 * Instantiates a new check out details.
	 */
	public CheckOutDetails() {

	}

	/**
	 * Gets the due monthly text.
	 *
	 * @return the due monthly text
	 */
	public String getDueMonthlyText() {
		return dueMonthlyText;
	}
	
	/**
	 * Gets the adds the symbol.
	 *
	 * @return the adds the symbol
	 */
	public String getAddSymbol() {
		// The symbol comes from the payload, not from a constant in code.
		return addSymbol;
	}
	
	/**
	 * Gets the tot due today.
	 *
	 * @return the tot due today
	 */
	public String getTotDueToday() {
		// Totals arrive as display strings; nothing here parses or adds them.
		return totDueToday;
	}
	
	/**
	 * Gets the due today text.
	 *
	 * @return the due today text
	 */
	public String getDueTodayText() {
		return dueTodayText;
	}
	
	/**
	 * Gets the tot monthly due.
	 *
	 * @return the tot monthly due
	 */
	public String getTotMonthlyDue() {
		return totMonthlyDue;
	}

	/** The due monthly text. */
	@SerializedName("dueMonthlyText")
	private String dueMonthlyText;

	/** The add symbol. */
	@SerializedName("addSymbol")
	private String addSymbol;

	/** The tot due today. */
	@SerializedName("totDueToday")
	private String totDueToday;

	/** The due today text. */
	@SerializedName("dueTodayText")
	private String dueTodayText;

	/** The tot monthly due. */
	@SerializedName("totMonthlyDue")
	private String totMonthlyDue;
}
