/*
 * Two routing-number error texts from the nested errorMsg object: a general one from
 * routingNumErrMsg and a scan-specific one from routingNumScanErrMsg.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RoutingNumberError {

	@SerializedName("routingNumErrMsg")
	private String routingNumberErrorMessage;

	@SerializedName("routingNumScanErrMsg")
	private String routingNumberScanErrorMessage;

	public String getRoutingNumberErrorMessage() {
		return routingNumberErrorMessage;
	}

	public String getRoutingNumberScanErrorMessage() {
		return routingNumberScanErrorMessage;
	}

}
