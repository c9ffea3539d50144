/*
 * BaseResponse4 subtype that reads its "Page" object as a PriceSummary.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageHolder5 extends BaseResponse4 {

	@SerializedName("Page")
	PriceSummary page;
	
	public PriceSummary getPage() {
		return page;
	}

}
