/*
 * Maps the JSON key ByodInStorePickUP, matched by exact case, to the available-store list; the
 * field stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ByodModuleMap3 {
	@SerializedName("ByodInStorePickUP")
	private AvailableStoresList byodInStorePickup;

	public AvailableStoresList getByodInStorePickup() {
		return byodInStorePickup;
	}

}
