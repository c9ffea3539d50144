/*
 * Gson envelope that pairs response info with a PageContent page; only the page has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageContentResponse {
	/**
	 * Only equals, hashCode and toString read responseInfo.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PageContent page;

	public PageContent getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}
		// This identity shortcut comes after the null and class checks, so it only skips the field
		// comparison when both sides are the same instance.
		if (other == this) {
			return true;
		}
		final PageContentResponse rhs = ((PageContentResponse) other);
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
	}
}
