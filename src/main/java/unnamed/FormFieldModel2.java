package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One input field of the prepay add-card page: label, prefilled value, error message and the
 * "disable" flag ("Y" makes it read-only).
 */
public class FormFieldModel2 {

	@SerializedName("label")
	private String label;

	@SerializedName("value")
	private String value;

	@SerializedName("errorMessage")
	private String errorMessage;

	@SerializedName("disable")
	private String disable;

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getDisable() {
		return disable;
	}
}
