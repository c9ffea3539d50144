/*
 * BaseResponse4 subtype that reads its "Page" object as a RebateSummary.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageWrapper8 extends BaseResponse4 {
	@SerializedName("Page")
	RebateSummary page;

	public RebateSummary getPage() {
		return page;
	}

}
