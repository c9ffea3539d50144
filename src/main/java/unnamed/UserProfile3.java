/*
 * Extends BasePage4 with a user's email, greeting name, user id and secondary id, all strings
 * bound by Gson to same-named JSON keys; absent keys read as null.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile3 extends BasePage4{
	
	@SerializedName(value = "email")
	@Expose
	private String email;

	@SerializedName(value = "greetingName")
	@Expose
	private String greetingName;

	@SerializedName(value = "userId")
	@Expose
	private String userId;

	@SerializedName(value = "secondaryId")
	@Expose
	private String secondaryId;

	public String getGreetingName() {
		return greetingName;
	}

	public String getEmail() {
		return email;
	}
	public String getUserId() {
		return userId;
	}

	public String getSecondaryId() {
		return secondaryId;
	}
}
