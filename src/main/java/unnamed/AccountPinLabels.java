/*
 * Gson fills the accountPin value and the confirm PIN label from a page object, on top of the
 * PrepayPage fields; an absent key reads as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountPinLabels extends PrepayPage
{
	@SerializedName("accountPin")
	private String accountPin;
	@SerializedName("confirmPinLbl")
	private String confirmPinLbl;

	public String getConfirmPinLbl()
	{
		return confirmPinLbl;
	}

	public String getAccountPin()
	{
		return accountPin;
	}
}
