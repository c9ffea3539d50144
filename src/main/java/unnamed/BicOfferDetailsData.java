package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The bring-in-your-own-device offer details page: the base page fields plus the offer code.
 */
public class BicOfferDetailsData extends BasePage3 {

	@SerializedName("offerCode")
	private String offerCode;

	public String getOfferCode() {
		return offerCode;
	}
}
