/*
 * Binds the JSON "ResponseInfo" object and a "Page" parsed as a ReturnOrderPage, comparing
 * envelopes by both values. Without @Expose on either field, Gson set to exclude unexposed fields
 * fills neither.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class MesaEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ReturnOrderPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public ReturnOrderPage getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hashes exactly what equals compares, so two equal envelopes always share a hash code.
		return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
	}

	@Override
	public boolean equals(Object o) {

		// Null fails the instanceof check; instances of subclasses pass it and are compared by
		// fields.
		if (o == this) {
			return true;
		} else if (!(o instanceof MesaEnvelope)) {
			return false;
		}

		MesaEnvelope other = (MesaEnvelope) o;

		return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page)
				.isEquals();
	}

}
