/*
 * Text-field description used by AddCardForm, carrying label, value, error texts and validation
 * settings as plain strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FormField2 {

	@SerializedName("label")
	private String label;

	@SerializedName("errorMsg")
	private String errorMessage;

	@SerializedName("value")
	private String value;

	/**
	 * Kept as a String, not a boolean, so callers must interpret its text themselves.
	 */
	@SerializedName("disable")
	private String disable;

	@SerializedName("maxCharErrorMsg")
	private String maxCharErrorMessage;

	/**
	 * A regular-expression pattern supplied in the payload; this class stores it but never
	 * compiles or applies it.
	 */
	@SerializedName("noSpecialCharRegEx")
	private String noSpecialCharRegEx;

	@SerializedName("specialCharErrorMsg")
	private String specialCharErrorMessage;

	@SerializedName("maxCharacter")
	private String maxCharacter;

	public String getLabel() {
		return label;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getValue() {
		return value;
	}

	public String getDisable() {
		return disable;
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
