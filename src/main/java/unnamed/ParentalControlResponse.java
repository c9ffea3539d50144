/*
 * Binds the top-level parental-control response: the page under "Page" and the clear-confirmation
 * map under "PageMap".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ParentalControlResponse {

	@SerializedName("Page")
	private ParentalControlPage page;

	@SerializedName("PageMap")
	private ConfirmClearPageMap pageMap;

	public ParentalControlPage getPage() {
		return page;
	}

	public ConfirmClearPageMap getPageMap() {
		return pageMap;
	}
}
