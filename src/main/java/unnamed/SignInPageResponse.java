package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 *
 * A class to describe the response of the sign in page
 *
 */
public class SignInPageResponse extends ResponseEnvelope2 {
	/**
	 * Page is read as SignInPage, which gives the sign-in fields plus all PageContent3 fields.
	 */
	@SerializedName("Page")
	private SignInPage page;

	public SignInPage getPage() {
		return page;
	}
}
