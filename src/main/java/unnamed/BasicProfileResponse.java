package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Basic profile answer: the tabbed profile page and the profile module with the info and help
 * link lists. The module is optional.
 */
public class BasicProfileResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private TabbedPage4 page;

	@SerializedName("ModuleMap")
	private Profile profile;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public TabbedPage4 getPage() {
		return page;
	}

	public Profile getProfile() {
		return profile;
	}

	/**
	 * The two link lists of the profile: the user's information and the help links.
	 */
	public static class Profile {

		@SerializedName("profileInfo")
		private LinksPage3 profileInfo;

		@SerializedName("profileHelp")
		private LinksPage4 profileHelp;

		public LinksPage3 getProfileInfo() {
			return profileInfo;
		}

		public LinksPage4 getProfileHelp() {
			return profileHelp;
		}
	}
}
