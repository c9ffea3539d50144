/*
 * Top-level envelope for place search suggestions with an EmptyPage3 page. The places are reached
 * through getModuleMap().getSearchSuggestions().getSuggestions(), and any step may be null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class SearchSuggestionsResponse2 {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private EmptyPage3 page;

	@SerializedName("ModuleMap")
	private SearchSuggestionsMap moduleMap;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public EmptyPage3 getPage() {
		return page;
	}

	public SearchSuggestionsMap getModuleMap() {
		return moduleMap;
	}

}
