package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * The Class CartPageResponse2.
 */
public class CartPageResponse2 {

	/**
	 * Instantiates a new cart page response.
	 */
	public CartPageResponse2() {

	}

	/**
	 * Gets the module map.
	 *
	 * @return the module map
	 */
	public CartModules getModuleMap() {
		// The typed module map of the cart response. CartResponse extends this class and adds no
		// fields.
		return moduleMap;
	}
	
	/**
	 * Gets the response info.
	 *
	 * @return the response info
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}
	
	/**
	 * Gets the page.
	 *
	 * @return the page
	 */
	public DefaultPage getPage() {
		// "Page" is read only into the common BasePage7 fields, since DefaultPage declares none of
		// its own.
		return page;
	}
	
	/**
	 * Gets the page map.
	 *
	 * @return the page map
	 */
	public CartPageMap2 getPageMap() {
		return pageMap;
	}

	/** The response info. */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	/** The page. */
	@SerializedName("Page")
	private DefaultPage page;
	
	/** The page map. */
	@SerializedName("PageMap")
	private CartPageMap2 pageMap;
	
	/** The module map. */
	@SerializedName("ModuleMap")
	private CartModules moduleMap;
}
