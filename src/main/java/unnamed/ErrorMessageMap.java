/*
 * Wraps the account-number error strings under the JSON key errorMsg.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorMessageMap {
	@SerializedName("errorMsg")
	private AccountNumErrors errorMessage;

	public AccountNumErrors getErrorMessage() {
		return errorMessage;
	}
}
