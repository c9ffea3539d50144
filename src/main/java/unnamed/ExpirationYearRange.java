/*
 * Year label and bounds for the expiry picker; the bounds are ints, so a missing expMinYear or
 * expMaxYear reads as 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ExpirationYearRange {

	@SerializedName("label")
	private String label;

	@SerializedName("expMinYear")
	private int expMinYear;

	@SerializedName("expMaxYear")
	private int expMaxYear;

	public String getLabel() {
		return label;
	}

	public int getExpMinYear() {
		return expMinYear;
	}

	public int getExpMaxYear() {
		return expMaxYear;
	}

}
