/*
 * Gson reads the labels for the current, new and confirm password inputs, plus two rule messages
 * for pattern and mismatch, from a page object on top of the PrepayPage fields. Each getter
 * returns its field as parsed, or null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PasswordLabels extends PrepayPage
{
	@SerializedName("confirmPwdLbl")
	private String confirmPwdLbl;
	@SerializedName("newPwdLbl")
	private String newPwdLbl;
	@SerializedName("curPwdLbl")
	private String curPwdLbl;
	@SerializedName("pwdRulesMisMatchMsg")
	private String pwdRulesMisMatchMsg;
	@SerializedName("pwdRulesPatternMsg")
	private String pwdRulesPatternMsg;

	public String getPwdRulesMisMatchMsg()
	{
		return pwdRulesMisMatchMsg;
	}

	public String getPwdRulesPatternMsg()
	{
		return pwdRulesPatternMsg;
	}

	public String getConfirmPwdLbl()
	{
		return confirmPwdLbl;
	}

	public String getNewPwdLbl()
	{
		return newPwdLbl;
	}

	public String getCurPwdLbl()
	{
		return curPwdLbl;
	}
}
