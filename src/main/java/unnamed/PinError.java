/*
 * Holds the PIN error text read from the nested pinErrMsg key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PinError {

	@SerializedName("pinErrMsg")
	private String message;

	public String getMessage() {
		return message;
	}
}
