package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * DTO class for ErrorHintPage.java
 * 
 */
public class ErrorHintPage extends CommonPage {
	/**
	 * Uses the same label, error and hint keys as InputFieldInfo, but here on a full page.
	 */
	@SerializedName("label")
	private String label;
	@SerializedName("errorMsg")
	private String errorMsg;
	@SerializedName("hint")
	private String hint;

	/**
	 * @return the label
	 */
	public String getLabel() {
		return label;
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
