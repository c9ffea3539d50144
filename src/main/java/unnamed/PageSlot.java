/*
 * BaseResponse4 subtype that reads its "Page" object as a MapLocationPage.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageSlot extends BaseResponse4 {
	@SerializedName("Page")
	MapLocationPage page;

	public MapLocationPage getPage() {
		return page;
	}

}
