/*
 * Binds the JSON "ResponseInfo" object and a "Page" parsed as a FaqPage3, with equality and
 * hashing over both.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class OpalEnvelope {

	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private FaqPage3 page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public FaqPage3 getPage() {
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

		// Requires the exact same class, so unlike an instanceof check a subclass instance never
		// equals an OpalEnvelope.
		if (another.getClass() != this.getClass()) {
			return false;
		}

		OpalEnvelope rhs = (OpalEnvelope) another;
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Seeds the builder with 19 and 23, then hashes the same two fields equals compares.
		return new HashCodeBuilder(19, 23).append(responseInfo).append(page).toHashCode();
	}
	
	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
