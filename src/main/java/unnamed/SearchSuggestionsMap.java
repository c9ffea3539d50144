/*
 * Module map holding the place suggestion list under the SearchSuggestions key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SearchSuggestionsMap {

	@SerializedName("SearchSuggestions")
	private SuggestionList searchSuggestions;

	public SuggestionList getSearchSuggestions() {
		return searchSuggestions;
	}

}
