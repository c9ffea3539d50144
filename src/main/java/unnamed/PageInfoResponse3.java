/*
 * Gson-mapped response with only ResponseInfo and a PageInfo3 Page, both null when absent from the
 * JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageInfoResponse3 {

	@SerializedName("ResponseInfo")
    private ButtonActionInfo responseInfo;
	
	@SerializedName("Page")
    private PageInfo3 page;
	

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public PageInfo3 getPage() {
		return page;
	}
}
