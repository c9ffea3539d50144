/*
 * Gson model of a page holding a title, a page type, a ManagerLinks button map read from
 * "ButtonMap", and a list of ButtonAction links read from "Links".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class LinksPage3 {

	@SerializedName("ButtonMap")
	private ManagerLinks buttonMap;

	/**
	 * This stays null, not empty, when the response has no "Links" key.
	 */
	@SerializedName("Links")
	private List<ButtonAction> links;

	@SerializedName("title")
	private String title;

	@SerializedName("pageType")
	private String pageType;

	public String getPageType() {
		return pageType;
	}

	public List<ButtonAction> getLinks() {
		return links;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// Only pageType, buttonMap and title take part in hashing and equals, so two pages that
		// differ only in their links list compare equal.
		return new HashCodeBuilder().append(pageType).append(buttonMap).append(title)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LinksPage3)) {
			return false;
		}
		LinksPage3 rhs = (LinksPage3) obj;
		return new EqualsBuilder().append(pageType, rhs.pageType)
				.append(buttonMap, rhs.buttonMap).append(title, rhs.title).isEquals();
	}

}
