/*
 * Unwraps the ProfileDetailsPR key into ProfileDetails; the field is package-private, so
 * same-package code can read it directly.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProfileDetailsWrapper
{
	@SerializedName("ProfileDetailsPR")
	ProfileDetails profileDetailsPR;

	public ProfileDetails getProfileDetailsPR()
	{
		return profileDetailsPR;
	}
}
