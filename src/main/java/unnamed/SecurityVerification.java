/*
 * Extends BasePage4 with two flags, a security code and a zip code, read by Gson from JSON.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityVerification extends BasePage4 {
	/**
	 * Bound to the key isAccountPWD, and the next flag to isValidated; both are primitive, so
	 * absent keys read as false.
	 */
	@SerializedName(value = "isAccountPWD")
	@Expose
	private boolean isAccountPassword;

	@SerializedName(value = "isValidated")
	@Expose
	private boolean validated;

	@SerializedName(value = "securitycode")
	@Expose
	private String securityCode;

	@SerializedName(value = "zipCode")
	@Expose
	private String zipCode;

	public String getZipCode() {
		return zipCode;
	}

	public String getSecurityCode() {
		return securityCode;
	}

	public boolean isAccountPassword() {
		return isAccountPassword;
	}

	public boolean isValidated() {
		return validated;
	}
}
