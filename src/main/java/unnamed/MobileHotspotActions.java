/*
 * Gson model exposing one PrepayPage read from the JSON key mobileHotSpotTCPR.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MobileHotspotActions {

	@SerializedName("mobileHotSpotTCPR")
	private PrepayPage mobileHotspotTc;

	public PrepayPage getMobileHotspotTc() {
		return mobileHotspotTc;
	}
}
