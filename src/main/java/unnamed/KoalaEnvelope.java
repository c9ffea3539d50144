/*
 * Carries the JSON "ResponseInfo" object and a "Page" parsed as a ReturnPage, equal when both
 * values match. Lacking @Expose, neither field is filled by a Gson instance that excludes
 * unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class KoalaEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ReturnPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ReturnPage getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hashes responseInfo then page, the same pair equals checks, so equal envelopes hash
		// alike.
		return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
	}

	@Override
	public boolean equals(Object o) {

		// A null argument fails the instanceof test; subclass instances can pass it.
		if (o == this) {
			return true;
		} else if (!(o instanceof KoalaEnvelope)) {
			return false;
		}

		KoalaEnvelope other = (KoalaEnvelope) o;

		return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page)
				.isEquals();
	}

}
