/*
 * Gson-bound rules and messages for checking a nickname field: a label, a regular expression, a
 * character limit and error messages; with no equals, comparison is by identity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NickNameValidation {
	@SerializedName("label")
	private String label;

	@SerializedName("maxCharErrorMsg")
	private String maxCharErrorMsg;

	/**
	 * The pattern arrives as a plain string, so the caller must compile it before using it.
	 */
	@SerializedName("noSpecialCharRegEx")
	private String noSpecialCharRegEx;

	@SerializedName("specialCharErrorMsg")
	private String specialCharErrorMsg;

	/**
	 * The character limit is kept as a String, so any numeric use needs the caller to parse it.
	 */
	@SerializedName("maxCharacter")
	private String maxCharacter;

	@SerializedName("errorMsg")
	private String errorMsg;

	public String getErrorMsg() {
		return errorMsg;
	}

	public String getLabel() {
		return label;
	}

	public String getMaxCharErrorMsg() {
		return maxCharErrorMsg;
	}

	public String getNoSpecialCharRegEx() {
		return noSpecialCharRegEx;
	}

	public String getSpecialCharErrorMsg() {
		return specialCharErrorMsg;
	}

	public String getMaxCharacter() {
		return maxCharacter;
	}
}
