/*
 * Describes an FAQ page as Gson reads it: page type, message, title, heading, a list of navigation
 * links and a FaqDetails block. equals and hashCode cover five of the six fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FaqPage2 {

	@SerializedName("pageType")
	private String pageType;

	@SerializedName(value = "message")
	private String message;

	@SerializedName("title")
	private String title;

	@SerializedName("Links")
	private List<NavigationLink2> links;

	/**
	 * faqDetails is left out of equals and hashCode, so two pages that differ only in their
	 * details compare equal.
	 */
	@Expose
	@SerializedName("faqDetails")
	private FaqDetails faqDetails;

	@SerializedName("screenHeading")
	private String screenHeading;

	public FaqDetails getFaqDetails() {
		return faqDetails;
	}

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public List<NavigationLink2> getLinks() {
		return links;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(pageType).append(message).append(title).
				append(links).append(screenHeading).
				toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// instanceof rejects null and lets a subclass instance compare equal on the same five
		// fields.
		if (!(other instanceof FaqPage2)) {
			return false;
		}
		final FaqPage2 rhs = ((FaqPage2) other);
		return new EqualsBuilder().append(pageType, rhs.pageType).append(message, rhs.message).append(title, rhs.title).
				append(links, rhs.links).append(screenHeading, rhs.screenHeading).
				isEquals();
	}
}
