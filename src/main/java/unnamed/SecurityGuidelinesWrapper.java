/*
 * Unwraps the securityGuidelinesPR key into SecurityGuidelines, or null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecurityGuidelinesWrapper
{
	@SerializedName("securityGuidelinesPR")
	private SecurityGuidelines securityGuidelinesPR;

	public SecurityGuidelines getSecurityGuidelinesPR()
	{
		return securityGuidelinesPR;
	}
}
