/*
 * Carries a password change as three strings that Gson writes under newPwd, currentPwd and
 * confirmPwd. The Java field names differ from these keys, so renaming a field leaves the JSON
 * unchanged, while editing an annotation changes it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordChangeRequest
{
	@SerializedName("newPwd")
	private String newPassword;
	@SerializedName("currentPwd")
	private String currentPassword;
	@SerializedName("confirmPwd")
	private String confirmPassword;

	public void setCurrentPassword(String currentPassword)
	{
		this.currentPassword = currentPassword;
	}

	public void setNewPassword(String newPassword)
	{
		this.newPassword = newPassword;
	}

	public void setConfirmPassword(String confirmPassword)
	{
		this.confirmPassword = confirmPassword;
	}
}
