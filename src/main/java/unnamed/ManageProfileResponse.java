package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Manage profile answer: the email edit page and the profile module with the user's name.
 */
public class ManageProfileResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private EmailEditPage emailEditPage;

	@SerializedName("ModuleMap")
	private Profile profile;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public EmailEditPage getEmailEditPage() {
		return emailEditPage;
	}

	public Profile getProfile() {
		return profile;
	}

	/**
	 * Profile module: the signed-in user's details.
	 */
	public static class Profile {

		@SerializedName("userInfo")
		private UserInfo userInfo;

		public UserInfo getUserInfo() {
			return userInfo;
		}
	}

	/**
	 * The user's name as the greeting field shows it.
	 */
	public static class UserInfo {

		@SerializedName("name")
		private String name;

		public String getName() {
			return name;
		}
	}
}
