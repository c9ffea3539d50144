/*
 * Gson reads a user id value, its label and a guideline label from a page object alongside the
 * PrepayPage fields; an absent key reads as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserIdLabels extends PrepayPage
{
	@SerializedName("userId")
	private String userId;
	@SerializedName("guidelineLbl")
	private String guidelineLbl;
	@SerializedName("userIdLbl")
	private String userIdLbl;

	public String getGuidelineLbl()
	{
		return guidelineLbl;
	}

	public String getUserIdLbl()
	{
		return userIdLbl;
	}

	public String getUserId()
	{
		return userId;
	}
}
