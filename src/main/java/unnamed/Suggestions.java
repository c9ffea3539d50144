package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The type-ahead suggestions for a search term.
 */
public class Suggestions {
	@SerializedName("values")
	private List<String> values;

	public List<String> getValues() {
		return values;
	}
}
