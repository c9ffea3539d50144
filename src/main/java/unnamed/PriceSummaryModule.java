/*
 * Price summary module carrying the totals due today and monthly, their label texts and an
 * addSymbol string, all kept as display strings without parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PriceSummaryModule extends BaseModule2 {

	@SerializedName("dueMonthlyText")
	private String dueMonthlyText;

	/**
	 * Only holds the symbol text the server sends; nothing here combines it with the totals.
	 */
	@SerializedName("addSymbol")
	private String addSymbol;

	@SerializedName("totDueToday")
	private String totDueToday;

	@SerializedName("dueTodayText")
	private String dueTodayText;

	@SerializedName("totMonthlyDue")
	private String totMonthlyDue;

	public String getDueMonthlyText() {
		return dueMonthlyText;
	}

	public String getAddSymbol() {
		return addSymbol;
	}

	public String getTotDueToday() {
		return totDueToday;
	}

	public String getDueTodayText() {
		return dueTodayText;
	}

	public String getTotMonthlyDue() {
		return totMonthlyDue;
	}

}
