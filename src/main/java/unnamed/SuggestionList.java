/*
 * Gson model of a place suggestion list, read from the Suggestions key, plus ButtonResponse's
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuggestionList extends ButtonResponse {
	
	@SerializedName("Suggestions")
	private List<PlaceSuggestion> suggestions;

	public List<PlaceSuggestion> getSuggestions() {
		return suggestions;
	}

}
