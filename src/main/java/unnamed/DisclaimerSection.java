/*
 * Adds one Gson-bound disclaimer string to BottomPromoBase; it stays null when the JSON has no
 * bottomDisclaimer key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisclaimerSection extends BottomPromoBase {
	public String getBottomDisclaimer() {
		return bottomDisclaimer;
	}
	@SerializedName("bottomDisclaimer") @Expose
	private String bottomDisclaimer;

}
