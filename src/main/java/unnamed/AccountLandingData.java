/*
 * Gson fills this landing payload with account details, a landing link block, two mini-guide
 * slides and a greeting, each read back through a getter. Identity rests on the landing link
 * alone, so equals and hashCode ignore every other field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account landing page data.
 * 
 */

public class AccountLandingData {

	@SerializedName("accountInfo")
	private AccountInfo3 accountInfo;

	@SerializedName("accountLandingLink")
	private AccountLandingLink accountLandingLink;
	
	@SerializedName("miniGuideAccountSlide1")
	private MiniGuideSlide miniGuideSlide1;
	
	@SerializedName("miniGuideAccountSlide2")
	private MiniGuideSlide miniGuideSlide2;
	
	@SerializedName("Greeting")
	@Expose
	private GreetingInfo greeting;

	public GreetingInfo getGreeting() {
		return greeting;
	}

	public AccountLandingLink getAccountLandingLink() {
		return accountLandingLink;
	}

	public AccountInfo3 getAccountInfo() {
		return accountInfo;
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
		// Must stay in step with equals, which also uses accountLandingLink alone.
		return new HashCodeBuilder().append(accountLandingLink).toHashCode();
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
		if (other == this) {
			return true;
		} else if (!(other instanceof AccountLandingData)) {
			return false;
		}
		AccountLandingData rhs = ((AccountLandingData) other);
		// Objects with equal landing links but different account info, slides or greeting compare
		// equal here.
		return new EqualsBuilder().append(this.accountLandingLink, rhs.accountLandingLink).isEquals();
	}

	public MiniGuideSlide getMiniGuideSlide2() {
		return miniGuideSlide2;
	}

	public MiniGuideSlide getMiniGuideSlide1() {
		return miniGuideSlide1;
	}

}
