/*
 * Minimal Gson-mapped response holding the core ResponseInfo and a PrepayPage; a key missing from
 * the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse14 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	@SerializedName("Page")
	private PrepayPage page;
	
	
	
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public PrepayPage getPage() {
		return page;
	}

}
