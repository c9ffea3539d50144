/*
 * Holds an offers page from JSON: MtnDetails lines and OfferDetails2 cards, as two lists that are
 * not linked to each other here.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersPage extends BasePage4 {

	@Expose
	@SerializedName("mtnDetails")
	private List<MtnDetails> mtnDetails;
	@Expose
	@SerializedName("offers")
	private List<OfferDetails2> offers;

	public List<MtnDetails> getMtnDetails() {
		return mtnDetails;
	}

	public List<OfferDetails2> getOffers() {
		return offers;
	}

}
