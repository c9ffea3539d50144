/*
 * Gson writes the PIN under the key accountPIN, which is cased differently from the field name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountPinRequest
{
	@SerializedName("accountPIN")
	private String accountPin;

	public void setAccountPin(String accountPin)
	{
		this.accountPin = accountPin;
	}
}
