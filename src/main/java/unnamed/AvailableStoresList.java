package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of the available stores
 */
public class AvailableStoresList extends BaseResponse5 {

	/**
	 * The stores keep the server's order. The list is null, not empty, when the key is absent.
	 */
	@SerializedName("AvailableStores")
	private List<StoreLocation2> availableStores;

	/**
	 * @return the availableStores
	 */
	public List<StoreLocation2> getAvailableStores() {
		return availableStores;
	}
}
