package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Year picker of the card expiration date: first and last selectable year and the label.
 */
public class ExpirationYearInfo {

	@SerializedName("startYear")
	private int startYear;

	@SerializedName("endYear")
	private int endYear;

	@SerializedName("label")
	private String label;

	public int getStartYear() {
		return startYear;
	}

	public int getEndYear() {
		return endYear;
	}

	public String getLabel() {
		return label;
	}
}
