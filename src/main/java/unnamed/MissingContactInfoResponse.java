package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the missing contact info page of the shipping flow; the page is null when absent.
 */
public class MissingContactInfoResponse {

	@SerializedName("Page")
	private MissingContactInfoPage contactInfo;

	public MissingContactInfoPage getContactInfo() {
		return contactInfo;
	}
}
