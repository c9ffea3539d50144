package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The Class ShopPageResponse.
 */
public class ShopPageResponse {

	/**
	 * Instantiates a new shop page response.
	 */
	public ShopPageResponse() {

	}

	/**
	 * Gets the response info.
	 *
	 * @return the response info
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}
	
	/** The Response info. */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;


	/** The page. */
	@SerializedName("Page")
	private DevicePricePage page;
	
	/**
	 * Gets the page.
	 *
	 * @return the page
	 */
	public DevicePricePage getPage() {
		return page;
	}

	/**
	 * Here "PageMap" is read only for the shop error section; other page keys are dropped.
	 */
	public ShopErrorPageMap getPageMap() {
		return pageMap;
	}

	@SerializedName("PageMap")
	private ShopErrorPageMap pageMap;

	/**
	 * "ModuleMap" is read only for its "Cart" entry, through CartContainer.
	 */
	public CartContainer getModuleMap() {
		return moduleMap;
	}

	@SerializedName("ModuleMap")
	private CartContainer moduleMap;


}
