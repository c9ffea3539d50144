package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Label, error message and hint of an input field
 */
public class InputFieldInfo {
	/**
	 * The JSON "label" key fills this field, so getValue returns the label text.
	 */
	@SerializedName("label")
	private String value;
	@SerializedName("errorMsg")
	private String errorMsg;
	@SerializedName("hint")
	private String hint;

	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}

	/**
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * @return the hint
	 */
	public String getHint() {
		return hint;
	}

}
