/*
 * Extends BasePage2 with one label string read from the JSON key phoneNumLbl.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumberLabel extends BasePage2 {

	@SerializedName("phoneNumLbl")
	@Expose
	private String phoneNumLbl;

	public String getPhoneNumLbl() {
		return phoneNumLbl;
	}

}
