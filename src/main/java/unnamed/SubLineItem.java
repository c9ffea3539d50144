package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One sub-line of a price line item: a title and its value.
 */
public class SubLineItem {

	@SerializedName("title")
	private String title;

	@SerializedName("value")
	private String value;

	public String getTitle() {
		return title;
	}

	public String getValue() {
		return value;
	}
}
