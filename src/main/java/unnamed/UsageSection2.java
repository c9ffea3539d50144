/*
 * Groups UsageLineItem entries under a title, message and type, with a show limit and a show-more
 * caption, all read by Gson; equality and hashing use all six fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageSection2 {

	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("type")
	private String type;

	@SerializedName("lineItems")
	private List<UsageLineItem> lineItems;

	/**
	 * Text, not a number; code that turns it into a count must cope with an absent or non-numeric
	 * value, for which Integer.parseInt would throw.
	 */
	@SerializedName("maxShowLimit")
	private String maxShowLimit;

	@SerializedName("showMoreText")
	private String showMoreText;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getType() {
		return type;
	}

	public String getMaxShowLimit() {
		return maxShowLimit;
	}

	public String getShowMoreText() {
		return showMoreText;
	}

	public List<UsageLineItem> getLineItems() {
		return lineItems;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		UsageSection2 rhs = (UsageSection2) obj;
		// The lines are compared with List equality, so the same items in another order are not
		// equal.
		return new EqualsBuilder().append(this.title, rhs.title).append(this.message,
				rhs.message).append(this.type, rhs.type).append(this.maxShowLimit,
				rhs.maxShowLimit).append(this.showMoreText,
				rhs.showMoreText).append(this.lineItems, rhs.lineItems).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(title).append(message)
				.append(type).append(maxShowLimit).append(showMoreText).append(
						lineItems).toHashCode();
	}

}
