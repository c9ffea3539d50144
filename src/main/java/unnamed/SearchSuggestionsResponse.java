/*
 * Top-level Gson model for a suggestion search: ResponseInfo, a SearchListPage carrying size and
 * error code, and the suggestions, reached through
 * getModuleMap().getSearchSuggestions().getSuggestions().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * DTO class for SearchSuggestionsResponse
 * 
 */
public class SearchSuggestionsResponse {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@SerializedName("Page")
	private SearchListPage page;
	/**
	 * Null when ModuleMap is absent, so check it before walking down to the suggestions.
	 */
	@SerializedName("ModuleMap")
	private SearchSuggestionsModule moduleMap;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public SearchListPage getPage() {
		return page;
	}

	/**
	 * @return the moduleMap
	 */
	public SearchSuggestionsModule getModuleMap() {
		return moduleMap;
	}

}
