/*
 * Carries offer data parsed by Gson: one offer identifier, a list of offer ids and a flag read
 * from the isGC key, which stays false when that key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferInfo {

	@SerializedName("offerIdentifier")
	@Expose
	private String offerIdentifier;
	@SerializedName("isGC")
	@Expose
	private boolean gcFlag;
	@SerializedName("offerIds")
	@Expose
	private List<String> offerIds;

	public boolean isGcFlag() {
		return gcFlag;
	}

	public String getOfferIdentifier() {
		return offerIdentifier;
	}

	public List<String> getOfferIds() {
		return offerIds;
	}

}
