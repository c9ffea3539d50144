package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.error.ErrorBasePage;

/**
 * The Class ShopErrorPageMap.
 */
public class ShopErrorPageMap {

	/**
	 * Instantiates a new shop error page map.
	 */
	public ShopErrorPageMap() {

	}
	
	/** The shop error section. */
	@SerializedName("shopErrorSection")
	private ErrorBasePage shopErrorSection;

	/**
	 * Gets the shop error section.
	 *
	 * @return the shop error section
	 */
	public ErrorBasePage getShopErrorSection() {
		// Null when the page map has no "shopErrorSection" key.
		return shopErrorSection;
	}

}
