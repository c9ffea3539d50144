/*
 * Unwraps the userIDGuideLinesPR key into UserIdGuidelines; Gson matches keys case-sensitively, so
 * the annotation's casing is what counts.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UserIdGuidelinesContainer
{
	@SerializedName("userIDGuideLinesPR")
	private UserIdGuidelines userIdGuidelinesPR;

	public UserIdGuidelines getUserIdGuidelinesPR()
	{
		return userIdGuidelinesPR;
	}
}
