/*
 * Gson model of a rep suggestion list, read from the Suggestions key, plus ButtonResponse's
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public  class  SuggestionsModule extends ButtonResponse {

	@SerializedName("Suggestions")
	private List<RepInfo> suggestions;

	public List<RepInfo> getSuggestions() {
		return suggestions;
	}
 }
