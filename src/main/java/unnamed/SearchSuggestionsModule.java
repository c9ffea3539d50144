/*
 * Wraps the SearchSuggestions object under that key; SearchSuggestionsResponse exposes it as its
 * ModuleMap.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestionsModule {
	@SerializedName("SearchSuggestions")
	private SearchSuggestions searchSuggestions;

	/**
	 * @return the searchSuggestions
	 */
	public SearchSuggestions getSearchSuggestions() {
		return searchSuggestions;
	}

}
