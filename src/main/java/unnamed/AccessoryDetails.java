/*
 * Gson-bound holder that nests one AccessoryQty under the accessoryQtyDetails key and exposes it
 * read-only through a single getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessoryDetails {
	@Expose
	@SerializedName("accessoryQtyDetails")
	private AccessoryQty accessoryQtyDetails;

	public AccessoryQty getAccessoryQtyDetails() {
		return accessoryQtyDetails;
	}
}
