/*
 * Binds the JSON "ResponseInfo" object and a "Page" parsed as a ProgressLinksPage; only the page
 * has a getter, but equality and hashing cover both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class QuillEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ProgressLinksPage page;

	/**
	 * @return the page
	 */
	public ProgressLinksPage getPage() {
		return page;
	}

	@Override
	public boolean equals(Object another) {
		if (null == another) {
			return false;
		}

		if (another == this) {
			return true;
		}

		// Compares runtime classes, so a subclass instance never equals a QuillEnvelope.
		if (another.getClass() != this.getClass()) {
			return false;
		}

		QuillEnvelope rhs = (QuillEnvelope) another;
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
	}

	@Override
	public int hashCode() {
		// Seeded with 19 and 23 and built from the same two fields equals uses.
		return new HashCodeBuilder(19, 23).append(responseInfo).append(page).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
