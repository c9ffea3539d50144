/*
 * Holds a title and the LinksArray list of link actions, kept in the order the JSON lists them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class LinksList {
	
	@SerializedName("title")
	String title;

	@SerializedName("LinksArray")
	private List<ButtonActionWithExtraParams> linksArray;

	public String getTitle() {
		return title;
	}

	public List<ButtonActionWithExtraParams> getLinksArray() {
		return linksArray;
	}

}
