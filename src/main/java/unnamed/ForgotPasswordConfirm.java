package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Forgot password confirmation data.
 * 
 */

public class ForgotPasswordConfirm {

	@SerializedName("forgotPwdConfirmNumber")
	@Expose
	private PhoneNumberPage2 confirmNumber;

	/**
	 * Get confirm number object.
	 * 
	 * @return the confirm number
	 * 
	 */
	public PhoneNumberPage2 getConfirmNumber() {
		return confirmNumber;
	}

	/**
	 * simple to string method.
	 * 
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * hashcode implementation.
	 * 
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// Only confirmNumber is hashed, which matches the single field that equals compares.
		return new HashCodeBuilder().append(confirmNumber).toHashCode();
	}

	/**
	 * Equals override.
	 * 
	 * @param other
	 *            object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		// Identity is checked first; null and other types fail the instanceof test and return
		// false.
		if (other == this) {
			return true;
		} else if (!(other instanceof ForgotPasswordConfirm)) {
			return false;
		}
		ForgotPasswordConfirm rhs = ((ForgotPasswordConfirm) other);
		// Because instanceof is used, an instance of a subclass can compare equal to this class.
		return new EqualsBuilder()
				.append(this.confirmNumber, rhs.confirmNumber).isEquals();
	}

}
