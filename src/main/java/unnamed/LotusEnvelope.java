/*
 * Holds the JSON "ResponseInfo" object and a "Page" parsed as an ItemDetailsPage, with equality
 * and hashing over both fields. Neither field has @Expose, so Gson configured to exclude unexposed
 * fields would leave them null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class LotusEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ItemDetailsPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ItemDetailsPage getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, in the same order, so equal envelopes produce equal
		// hashes.
		return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
	}

	@Override
	public boolean equals(Object o) {

		// instanceof rejects null here and also lets a subclass instance compare equal.
		if (o == this) {
			return true;
		} else if (!(o instanceof LotusEnvelope)) {
			return false;
		}

		LotusEnvelope other = (LotusEnvelope) o;

		return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page)
				.isEquals();
	}

}
