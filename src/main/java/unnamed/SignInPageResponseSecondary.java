package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 
 * A class to describe the response of the sign in page
 *
 */
public class SignInPageResponseSecondary extends ResponseEnvelope2 {
	/**
	 * Same shape as SignInPageResponse; Page deserializes to SignInPage.
	 */
	@SerializedName("Page")
	private SignInPage page;

	public SignInPage getPage() {
		return page;
	}
}
