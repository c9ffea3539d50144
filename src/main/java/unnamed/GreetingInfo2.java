/*
 * Pairs a greeting name with a ResponseInfo block read from JSON, with value equality over both
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class GreetingInfo2 {

	@SerializedName("ResponseInfo")
	private ResponseInfo error;
	@SerializedName("greetingName")
	private String greetingName;

	public ResponseInfo getError() {
		return error;
	}

	public String getGreetingName() {
		return greetingName;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		final GreetingInfo2 rhs = (GreetingInfo2) obj;
		// appendSuper gets a fixed true instead of super.equals, so Object's identity test does
		// not take part, and two separate instances with the same values compare equal.
		return new EqualsBuilder().appendSuper(true).append(this.getError(), rhs.getError())
				.append(this.greetingName, rhs.greetingName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23)
				.append(this.getError()).append(this.greetingName)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}
