/*
 * Wraps the mobile-number validation object that Gson reads under the key
 * "ForgotPwdValidateMobileNum", and derives its string form, hash and equality from that single
 * field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model object for forgot password page.
 */
public class ForgotPwdPage {

	@Expose
	@SerializedName("ForgotPwdValidateMobileNum")
	private MobileNumValidation forgotPwdValidateMobileNum;

	/**
	 * Gets the forgotPwdValidateMobileNum.
	 * 
	 * @return the forgotPwdValidateMobileNum
	 */
	public MobileNumValidation getForgotPwdValidateMobileNum() {
		return forgotPwdValidateMobileNum;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(forgotPwdValidateMobileNum)
				.toHashCode();
	}

	/**
	 * Uses instanceof, so a subclass instance can compare equal; both equality and the hash rest
	 * only on the wrapped validation object.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ForgotPwdPage))
			return false;
		ForgotPwdPage rhs = (ForgotPwdPage) obj;
		return new EqualsBuilder().append(this.forgotPwdValidateMobileNum,
				rhs.forgotPwdValidateMobileNum).isEquals();
	}

}
