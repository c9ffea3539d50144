/*
 * PIN field: a label plus an errorMsg object whose pinErrMsg text lands in PinError.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PinField {
	@SerializedName("errorMsg")
	private PinError errorMessage;

	@SerializedName("label")
	private String label;

	public PinError getErrorMessage() {
		return errorMessage;
	}

	public String getLabel() {
		return label;
	}
}
