/*
 * Year label and integer bounds for AddCardPage's expiry picker; a missing expMinYear or
 * expMaxYear parses as 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class YearRange {

	@SerializedName("label")
	private String label;

	@SerializedName("expMinYear")
	private int expMinYear;

	@SerializedName("expMaxYear")
	private int expMaxYear;

	public int getExpMaxYear() {
		return expMaxYear;
	}

	public String getLabel() {
		return label;
	}

	public int getExpMinYear() {
		return expMinYear;
	}

}
