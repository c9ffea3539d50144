/*
 * Binds the JSON "ResponseInfo" object and a "Page" parsed as a ContactFormPage; responseInfo has
 * no getter and is read only by equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PebbleEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ContactFormPage page;

	public ContactFormPage getPage() {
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

		// Exact class match: a subclass instance is never equal to a PebbleEnvelope.
		if (another.getClass() != this.getClass()) {
			return false;
		}

		PebbleEnvelope rhs = (PebbleEnvelope) another;
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
	}

	@Override
	public int hashCode() {
		// Seeded with 19 and 23; hashes the same two fields equals compares.
		return new HashCodeBuilder(19, 23).append(responseInfo).append(page).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
