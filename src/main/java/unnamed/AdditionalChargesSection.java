/*
 * Holds the additional-charges list that Gson reads from the "additionalCharges" key, parsing each
 * entry as a LineItemListModule.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdditionalChargesSection {
	@SerializedName("additionalCharges")
	private List<LineItemListModule> additionalCharges;

	/**
	 * @return the additionalCharges
	 */
	public List<LineItemListModule> getAdditionalCharges() {
		return additionalCharges;
	}

}
