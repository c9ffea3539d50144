/*
 * Module map for rep search responses, holding the suggestion list under RepIdSearchSuggestions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class  RepIdSearchModule  {

	@SerializedName("RepIdSearchSuggestions")
	private SuggestionsModule repIdSearchSuggestions;

	public SuggestionsModule getRepIdSearchSuggestions() {
		return repIdSearchSuggestions;
	}
}
