/*
 * Wraps the routing number's errorMsg object; a missing key makes getErrorMessage return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RoutingNumberField {

	@SerializedName("errorMsg")
	private RoutingNumberError errorMessage;

	public RoutingNumberError getErrorMessage() {
		return errorMessage;
	}

}
