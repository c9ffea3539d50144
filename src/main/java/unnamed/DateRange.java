/*
 * Holds a date window from JSON: minimum and maximum dates, the format they are written in, and a
 * label, all kept as strings; nothing here parses or checks them, so min may even follow max.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DateRange extends BasePage4 {

	@Expose
	@SerializedName("minDate")
	private String minDate;
	@Expose
	@SerializedName("maxDate")
	private String maxDate;
	@Expose
	@SerializedName("dateFormat")
	private String dateFormat;
	@Expose
	@SerializedName("dateFormLabel")
	private String dateFormLabel;

	public String getMinDate() {
		return minDate;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public String getDateFormLabel() {
		return dateFormLabel;
	}

	public String getMaxDate() {
		return maxDate;
	}

}
