package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Page carries the password change labels and PageMap the password guideline page. Absent keys
 * give null.
 */
public class ChangePasswordResponse
{
	@SerializedName("Page")
	private PasswordChangePage passwordChangePage;
	@SerializedName("PageMap")
	private PasswordGuidelinesContainer2 passwordRules;

	public PasswordChangePage getPasswordChangePage()
	{
		return passwordChangePage;
	}

	public PasswordGuidelinesContainer2 getPasswordRules()
	{
		return passwordRules;
	}
}
