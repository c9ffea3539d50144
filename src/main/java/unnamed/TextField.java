/*
 * Text-input description used by AddCardPage: label, error text, max-length limit and its message,
 * and a special-character pattern with its message. It has the validation keys of FormField2 but
 * no value or disable, so those keys are ignored if sent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextField {
	@SerializedName("label")
	private String label;

	@SerializedName("errorMsg")
	private String errorMessage;

	@SerializedName("maxCharErrorMsg")
	private String maxCharErrorMessage;

	@SerializedName("noSpecialCharRegEx")
	private String noSpecialCharRegEx;

	@SerializedName("specialCharErrorMsg")
	private String specialCharErrorMessage;

	@SerializedName("maxCharacter")
	private String maxCharacter;

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getLabel() {
		return label;
	}

	public String getMaxCharErrorMessage() {
		return maxCharErrorMessage;
	}

	public String getNoSpecialCharRegEx() {
		return noSpecialCharRegEx;
	}

	public String getSpecialCharErrorMessage() {
		return specialCharErrorMessage;
	}

	public String getMaxCharacter() {
		return maxCharacter;
	}
}
