/*
 * Gson holder whose "Page" key is read as the PhoneNumberPage for number selection.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ChangeMdnSelectPhoneNumberResponse {

	@SerializedName("Page")
	private PhoneNumberPage page;

	public PhoneNumberPage getPage() {
		return page;
	}
}
