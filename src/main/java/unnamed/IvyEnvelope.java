/*
 * Pairs the JSON "ResponseInfo" and "Page" objects, the latter as a RefundPage, with value
 * equality over both. Neither field has @Expose, so a Gson instance that excludes unexposed fields
 * would leave both null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class IvyEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private RefundPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public RefundPage getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields equals compares, in the same order, so equal envelopes hash
		// alike.
		return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
	}

	@Override
	public boolean equals(Object o) {

		// instanceof also rejects null and lets a subclass instance compare equal.
		if (o == this) {
			return true;
		} else if (!(o instanceof IvyEnvelope)) {
			return false;
		}

		IvyEnvelope other = (IvyEnvelope) o;

		return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page)
				.isEquals();
	}

}
