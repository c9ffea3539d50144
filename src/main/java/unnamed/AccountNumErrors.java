/*
 * Holds the two account-number error strings that Gson reads from accountNumErrMsg and
 * accountNumScanErrMsg; with no equals, instances compare by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountNumErrors {

	@SerializedName("accountNumErrMsg")
	private String accountNumErrorMsg;

	@SerializedName("accountNumScanErrMsg")
	private String accountNumScanErrorMsg;

	public String getAccountNumScanErrorMsg() {
		return accountNumScanErrorMsg;
	}

	public String getAccountNumErrorMsg() {
		return accountNumErrorMsg;
	}

}
