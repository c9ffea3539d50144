/*
 * Gson model of a page listing included add-ons as AddOnGroup entries, each with a title and its
 * own add-on list. No field here carries @Expose, so a Gson that requires @Expose would fill none
 * of them.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IncludedAddOnsPage {

	@SerializedName("pageType")
	private String pageType;
	@SerializedName("screenHeading")
	private String screenHeading;
	@SerializedName("title")
	private String title;

	public String getPageType() {
		return pageType;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public String getTitle() {
		return title;
	}

	@SerializedName("includedAddOns")
	private List<AddOnGroup> includedAddOns;

	public List<AddOnGroup> getIncludedAddOns() {
		return includedAddOns;
	}

}
