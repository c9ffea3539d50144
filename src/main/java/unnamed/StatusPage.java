/*
 * Holds a status page: title, heading, page type, message and a list of OrderSummary entries, with
 * value-based equality over four of those fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StatusPage {
	@SerializedName("title")
	@Expose
	private String title;

	@SerializedName("screenHeading")
	@Expose
	private String screenHeading;

	/**
	 * Starts as an empty list when Gson builds through the no-argument constructor, so an absent
	 * Links key yields an empty list rather than null.
	 */
	@SerializedName("Links")
	@Expose
	private List<OrderSummary> links = new ArrayList<OrderSummary>();

	@SerializedName("pageType")
	@Expose
	private String pageType;

	public String getPageType() {
		return pageType;
	}

	public String getTitle() {
		return title;
	}

	public String getScreenHeading() {
		return screenHeading;
	}

	public List<OrderSummary> getLinks() {
		return links;
	}

	@SerializedName("message")
	@Expose
	private String message;

	public String getMessage() {
		return message;
	}


	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Combines the same four fields that equals compares, in the same order, so message plays
		// no part in either.
		return new HashCodeBuilder().append(pageType).append(title).append(screenHeading).append(links).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		// Identity short-cut; the instanceof check below also rejects null.
		if (other == this) {
			return true;
		}
		if (!(other instanceof StatusPage)) {
			return false;
		}
		StatusPage castedObj = (StatusPage) other;
		return new EqualsBuilder().append(pageType, castedObj.pageType).append(title, castedObj.title)
				.append(screenHeading, castedObj.screenHeading).append(links, castedObj.links).isEquals();
	}

}
