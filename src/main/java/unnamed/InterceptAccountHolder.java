/*
 * Wraps the single object found under the "helpInterceptAccount" JSON key and gives the wrapper
 * value equality over it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class InterceptAccountHolder {

	@SerializedName("helpInterceptAccount")
	private HelpInterceptInfo interceptAccount;

	public HelpInterceptInfo getInterceptAccount() {
		return interceptAccount;
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(interceptAccount).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Comparing exact classes instead of using instanceof means a subclass instance never
		// equals a plain holder, which keeps equals symmetric.
		if (obj.getClass() != getClass()) {
			return false;
		}
		InterceptAccountHolder rhs = ((InterceptAccountHolder) obj);
		return new EqualsBuilder().append(interceptAccount, rhs.interceptAccount)
				.isEquals();
	}

}
