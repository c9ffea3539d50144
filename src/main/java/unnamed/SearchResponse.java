/*
 * Top-level envelope for the rep search response. The reps are reached through
 * getModuleMap().getRepIdSearchSuggestions().getSuggestions(), and any step may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class SearchResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private SearchPage2 page;

	@SerializedName("ModuleMap")
	private RepIdSearchModule moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public SearchPage2 getPage() {
		return page;
	}

	public RepIdSearchModule getModuleMap() {
		return moduleMap;
	}
}
