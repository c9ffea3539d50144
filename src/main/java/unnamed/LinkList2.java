/*
 * Extends BasePage4 with a list of ExtraParamsAction links read from the capitalised JSON key
 * Links.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LinkList2 extends BasePage4 {
	@SerializedName(value = "Links")
	@Expose
	private List<ExtraParamsAction> links;

	public List<ExtraParamsAction> getLinks() {
		return links;
	}

}
