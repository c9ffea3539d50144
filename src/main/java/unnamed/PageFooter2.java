/*
 * Extends BasePage4 with a number, two image URL fields, a call-us number and a bottom message,
 * all read by Gson. equals compares only these five fields of its own and requires the exact same
 * class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageFooter2 extends BasePage4 {

	@SerializedName("mdn")
	private String mdn;

	/**
	 * imageURL or img_icon fills imageUrl, while the separate imgUrl key fills imgUrl below.
	 */
	@SerializedName(value = "imageURL", alternate = {"img_icon"})
	private String imageUrl;

	@SerializedName("imgUrl")
	private String imgUrl;

	@SerializedName("callusNumber")
	private String callusNumber;

	@SerializedName("btmMsg")
	private String bottomMessage;

	public String getBottomMessage() {
		return bottomMessage;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getMdn() {
		return mdn;
	}

	/**
	 * mdn is compared in equals but not hashed, which still keeps equal footers on equal hashes.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(bottomMessage).append(imgUrl).append(imageUrl).append(callusNumber)
				.toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == null) {
			return false;
		} else if (other.getClass() != this.getClass()) {
			return false;
		}
		if (other == this)
			return true;
		final PageFooter2 rhs = ((PageFooter2) other);
		return new EqualsBuilder().append(bottomMessage, rhs.bottomMessage).append(mdn, rhs.mdn)
				.append(imgUrl, rhs.imgUrl).append(imageUrl, rhs.imageUrl).append(callusNumber, rhs.callusNumber)
				.isEquals();
	}

}
