/*
 * Pairs the JSON "ResponseInfo" and "Page" objects, the page as an InfoPage2, and compares
 * envelopes by both values. Without @Expose, both fields stay null under a Gson instance that
 * excludes unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class JadeEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private InfoPage2 page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public InfoPage2 getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Covers exactly the fields equals compares, keeping equal envelopes on equal hashes.
		return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
	}

	@Override
	public boolean equals(Object o) {

		// The instanceof test below returns false for null, so no separate null check is needed.
		if (o == this) {
			return true;
		} else if (!(o instanceof JadeEnvelope)) {
			return false;
		}

		JadeEnvelope other = (JadeEnvelope) o;

		return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page)
				.isEquals();
	}

}
