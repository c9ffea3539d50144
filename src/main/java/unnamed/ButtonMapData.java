/*
 * Gson holder for a page's named buttons and links, each parsed from its own JSON key into a
 * ButtonAction or ButtonActionWithExtraParams. Getters return the parsed objects as they are, or
 * null when the key was absent. Equality and hashing look only at forgotPwdLink.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * Button map information.
 * 
 */

public class ButtonMapData {

	@SerializedName("forgotPwdLink")
	@Expose
	private ButtonAction forgotPwdLink;
	
	/**
	 * Stored with extra params, yet getPrimaryButton returns it as a ButtonAction; this compiles
	 * because ButtonActionWithExtraParams is a ButtonAction subtype.
	 */
	@SerializedName("PrimaryButton")
	@Expose
	private ButtonActionWithExtraParams primaryButton;
	
	@SerializedName("PrivacyPolicyLink")
	@Expose
	private ButtonAction privacyPolicyLink;
	
	@SerializedName("SecondaryButton")
	@Expose
	private ButtonAction secondaryButton;
	

	@SerializedName("Link")
	@Expose
	private ButtonActionWithExtraParams link;
	@SerializedName("oneTimePayLink")
	@Expose
	private ButtonActionWithExtraParams oneTimePayLink;

	/**
	 * The buttons of the secure-PIN sign-in page.
	 */
	@SerializedName("FirstButton")
	@Expose
	private ButtonActionWithExtraParams firstButton;
	/**
	 * SecondButton through FourthButton follow the same pattern, one ButtonActionWithExtraParams
	 * per JSON key.
	 */
	@SerializedName("SecondButton")
	@Expose
	private ButtonActionWithExtraParams secondButton;
	@SerializedName("ThirdButton")
	@Expose
	private ButtonActionWithExtraParams thirdButton;
	@SerializedName("FourthButton")
	@Expose
	private ButtonActionWithExtraParams fourthButton;
	@SerializedName("NonNASButton")
	@Expose
	private ButtonActionWithExtraParams nonNasButton;

	
	
	public ButtonAction getForgotPwdLink() {
		return forgotPwdLink;
	}


	
	/**
	 * Callers that need the extra parameters must cast the result back to
	 * ButtonActionWithExtraParams.
	 */
	public ButtonAction getPrimaryButton() {
		return primaryButton;
	}



	public ButtonAction getPrivacyPolicyLink() {
		return privacyPolicyLink;
	}



	public ButtonAction getSecondaryButton() {
		return secondaryButton;
	}



	public ButtonActionWithExtraParams getLink() {
		return link;
	}



	public ButtonActionWithExtraParams getFirstButton() {
		return firstButton;
	}

	public ButtonActionWithExtraParams getSecondButton() {
		return secondButton;
	}

	public ButtonActionWithExtraParams getThirdButton() {
		return thirdButton;
	}

	public ButtonActionWithExtraParams getFourthButton() {
		return fourthButton;
	}

	public ButtonActionWithExtraParams getNonNasButton() {
		return nonNasButton;
	}

	public ButtonActionWithExtraParams getOneTimePayLink() {
		return oneTimePayLink;
	}



	/**
	 * simple to string method.
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * hashcode implementation.
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// Hashes forgotPwdLink alone, matching equals, so objects that differ in any other button
		// share a hash.
		return new HashCodeBuilder().append(forgotPwdLink).toHashCode();
	}

	/**
	 * Equals override.
	 * @param other
	 * 			object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof ButtonMapData)) {
			return false;
		}
		ButtonMapData rhs = ((ButtonMapData) other);
		// Any two instances with equal forgotPwdLink compare equal, whatever their other buttons
		// hold.
		return new EqualsBuilder().append(this.forgotPwdLink, rhs.forgotPwdLink).isEquals();
	}

}
