/*
 * Gson model of one titled group of add-ons, read from the "title" and "addOns" keys; a missing
 * key leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddOnGroup {

	@SerializedName("title")
	private String title;

	@SerializedName("addOns")
	private List<AddOn> addOns;

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the addons
	 */
	public List<AddOn> getAddOns() {
		return addOns;
	}
}
