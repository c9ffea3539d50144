package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Type-ahead reply as the server sends it: the page type, the header and the suggestions.
 */
public class TypeAheadData {
	@SerializedName("pageType")
	private String pageType;
	@SerializedName("header")
	private String header;
	@SerializedName("suggestions")
	private Suggestions suggestions;

	public String getPageType() {
		return pageType;
	}

	public String getHeader() {
		return header;
	}

	public Suggestions getSuggestions() {
		return suggestions;
	}
}
