/*
 * Adds to BasePage4 a list of link actions that Gson reads from the JSON key "Links"; the list is
 * null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinksPage5 extends BasePage4 {

	@SerializedName("Links")
	List<ButtonActionWithExtraParams> links;

	/**
	 * Gets the links.
	 * 
	 * @return the links
	 */
	public List<ButtonActionWithExtraParams> getLinks() {
		return links;
	}

}
