/*
 * Unwraps the passwordGuideLinesPR key of a page map into PasswordGuidelines, or null when the key
 * is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordGuidelinesContainer
{
	@SerializedName("passwordGuideLinesPR")
	private PasswordGuidelines passwordGuideLinesPR;

	public PasswordGuidelines getPasswordGuideLinesPR()
	{
		return passwordGuideLinesPR;
	}
}
