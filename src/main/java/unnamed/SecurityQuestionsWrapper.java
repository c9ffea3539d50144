/*
 * Unwraps the SecurityQuestionsPR key into SecurityQuestions, or null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SecurityQuestionsWrapper
{
	@SerializedName("SecurityQuestionsPR")
	private SecurityQuestions securityQuestionsPR;

	public SecurityQuestions getSecurityQuestionsPR()
	{
		return securityQuestionsPR;
	}
}
