package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchSuggestions extends BaseResponse5 {
	@SerializedName("Suggestions")
	private List<Suggestion> suggestions;

	/**
	 * @return the suggestions
	 */
	public List<Suggestion> getSuggestions() {
		return suggestions;
	}

	/**
	 * @param suggestions
	 *            the suggestions to set
	 */
	public void setSuggestions(List<Suggestion> suggestions) {
		// Stores the given list itself, not a copy, so later changes to that list show here.
		this.suggestions = suggestions;
	}

}
