/*
 * Card-number field: a label and an errorMsg object, e.g. {"errorMsg":{"cardNumErrorMsg":"..."}},
 * parsed into CardNumberError.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CardNumberField {
	@SerializedName("errorMsg")
	private CardNumberError errorMessage;

	@SerializedName("label")
	private String label;

	public CardNumberError getErrorMessage() {
		return errorMessage;
	}

	public String getLabel() {
		return label;
	}
}
